/*
 * Application subclass that sets up libraries and app-wide state at process start in a fixed
 * order. onCreate first sets global constants, then runs the setup that does not depend on privacy
 * consent. The consent-dependent setup lives in initPrivacyRelated, which runs from onCreate when
 * the stored agreement flag is true and is public so it can be called once consent is given later.
 * The companion flag passedPrivacy is mirrored into Constss each time it changes. Two helpers read
 * asset files, one by copying to the cache directory and one into memory.
 */
package com.quanevan.pilotage

import android.content.Context
import android.content.IntentFilter
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.private_service.PrivateService
import com.kongzue.dialogx.DialogX
import com.quanevan.pilotage.config.AppConfig
import com.quanevan.pilotage.init.AccountInfoInit
import com.quanevan.pilotage.init.AccountShareInit
import com.quanevan.pilotage.init.EnvInit
import com.quanevan.pilotage.init.LogInit
import com.quanevan.pilotage.init.NetworkInit
import com.quanevan.pilotage.init.ProgressInit
import com.quanevan.pilotage.init.UmengChannelInit
import com.player.core.render.TextureRenderViewFactory
import com.player.core.uitls.VideoViewConfig
import com.player.core.uitls.VideoViewManager
import com.cyverio.aliyun.AliyunPlayerFactory
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.updator.CheckUpdator
import com.youdao.aicommon.utils.ProcessUtil
import com.youdao.aicommon.utils.getVersionCode
import com.youdao.aicommon.utils.ThreadUtils
import com.youdao.commoninfo.current.CurrentActivityManager
import com.youdao.seniorbase.base.BaseApplication
import com.youdao.splash.manager.InitManager
import com.youdao.tools.PreferenceUtil
import com.youdao.tools.Utils
import com.youdao.seniorbase.utils.MMKVUtils
import com.youdao.ydeyeprotect.EyeProtectManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AiCourseApplication : BaseApplication() {
    companion object {
        /**
         * Set from the stored "privacy_agreed" preference in initApplication and forced to true by
         * initPrivacyRelated.
         */
        var passedPrivacy = false
    }

    private var mNetworkStateReceiver: ConnectionChangeReceiver? = null

    /**
     * Background scope for reading assets off the main thread; SupervisorJob keeps one failed
     * launch from cancelling others.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Runs before initApplication so Constss has the process name and version code before any
        // library setup.
        initGlobalConst()

        initApplication()
    }

    private fun initGlobalConst() {
        Constss.PROCESS_NAME = packageName
        // Here passedPrivacy still holds the companion's current value; initApplication overwrites
        // it from preferences afterwards.
        Constss.setPassedPrivacy(passedPrivacy)
        // The update check compares the newest release with the installed version.
        CheckUpdator.VERSION_CODE = getVersionCode(this).toIntOrNull() ?: 0
    }

    private fun initApplication() {
        //记录第一次安装包渠道
        val firstInstallVendor = MMKVUtils.getString("first_install_vendor")
        // Only the first launch stores the channel, so later launches keep the original value even
        // if the channel name changes.
        if (firstInstallVendor.isNullOrBlank()) {
            MMKVUtils.put("first_install_vendor", Utils.getChannelName(mApplication))
        }
        //弹框
        DialogX.init(this)
        AppConfig.setAppConfig()
        //视频播放器初始化
        initVideoPlayer()
        //域名
        EnvInit.initEnv()
        //从本地配置重新加载域名
        HttpConsts.reloadEnvironmentFromPreferences()
        // Runs after both environment steps above, so network setup sees the chosen domains.
        NetworkInit.initInternet(this)
        ProgressInit.init()
        //init ARouter
        initARouter()
        //加载登录信息
        AccountInfoInit.init()

        // Read after account info is loaded; the value is written back to both the companion and
        // Constss.
        passedPrivacy = PreferenceUtil.getBoolean("privacy_agreed", false)
        Constss.setPassedPrivacy(passedPrivacy)

        //开发模式功能初始化
        initDebugMods()
        //设置回调接口
        initInterface()
        //注册生命周期回调
        registerActivityLifecycleCallbacks(CurrentActivityManager.lifeCycleCallback)
        //友盟渠道号
        val channelName = Utils.getChannelName(this)
        // Only the pre-initialisation runs here regardless of consent; the full Umeng channel
        // setup waits for initPrivacyRelated.
        UmengChannelInit.preInitUmengChannel(channelName)
        //初始化日志
        LogInit.initLogTrackerFirst()

        // Without stored consent the privacy-dependent SDKs stay uninitialised until
        // initPrivacyRelated is called.
        if (passedPrivacy) {
            initPrivacyRelated()
        }

        // Runs on every launch, whether or not consent was given.
        AliLogHelper.initProducer()
    }

    private fun initVideoPlayer() {
        VideoViewManager.setConfig(
            VideoViewConfig.Builder()
                .setPlayerFactory(AliyunPlayerFactory())
                .setRenderViewFactory(TextureRenderViewFactory())
                .build()
        )
    }

    /**
     * Sets both flags to true before any SDK setup, so code reading Constss sees consent already
     * granted.
     */
    fun initPrivacyRelated() {
        passedPrivacy = true
        Constss.setPassedPrivacy(true)
        initChatroom()
        // The full SDK setup runs only in the process ThreadUtils identifies as the main course
        // process; the network receiver below is registered in every process.
        if (ThreadUtils.isAiCourseProcess(this)) {
            EnvInit.initEnvUnsafe()
            LogInit.initLogTrackerUnsafe(this)
            AccountShareInit.initAccountShare()
            val channelName = Utils.getChannelName(this)
            UmengChannelInit.initUmengChannel(channelName)
            // If the asset cannot be read the result is null and PrivateService is not
            // initialised; no error reaches the caller.
            appScope.launch {
                readAssetsToBytes(applicationContext, "encryptedApp.dat")?.let {
                    PrivateService.initService(applicationContext, it)
                }
            }
            initEyeProtect()
        } else {
            ThreadUtils.isAiCourseNimProcess(this)
        }
        //init网络广播接收器
        initNetworkReceiver()
    }

    private fun initDebugMods() {
        if (PreferenceUtil.getBoolean("dev_is_show_product_id", false)) {
            PreferenceUtil.putBoolean("dev_is_show_product_id", false)
        }
    }

    private fun initARouter() {
        ARouter.init(this)
    }

    private fun initInterface() {
        InitManager.setInitlistener(CommonInterface.mInitListener)
    }

    private fun initNetworkReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        mNetworkStateReceiver = ConnectionChangeReceiver()
        registerReceiver(mNetworkStateReceiver, filter)
    }

    private fun initChatroom() {
    }

    /**
     * 是否处于主进程
     */
    fun inMainProcess(): Boolean {
        val processName = ProcessUtil.getCurrentProcessName(this)
        // Compares names directly, so a secondary process such as "com.app:remote" differs from
        // the package name "com.app" and gives false.
        return packageName == processName
    }

    /**
     * 该方法回调时机为当前应用进程放到后台时，在不同场景下获得回调可进行不同的操作。
     *
     * @param level 程序当前内存情况的级别。
     * 该值的可选值有：
     * TRIM_MEMORY_BACKGROUND //表明你的应用程序已经不在前台，可以在此时做些轻量级的资源回收工作。
     * TRIM_MEMORY_COMPLETE  //清理系统所有未用内存。适用于前台之外（处于TRIM_MEMORY_BACKGROUND阶段后）。
     * TRIM_MEMORY_MODERATE  //适用于前台（应用可见），但用户仍有机会切换到其它应用。此时系统内存开始紧张，可以释放一些你的应用轻量级的东西。
     * TRIM_MEMORY_RUNNING_CRITICAL   //系统内存急缺。若应用存在background线程，立即终止它们。
     * TRIM_MEMORY_RUNNING_LOW //仍处于前台，但系统内存开始不足。此时可以着手释放一些未使用的资源。
     * TRIM_MEMORY_RUNNING_MODERATE //仍处于前台，但系统内存已开始接近不足。
     * TRIM_MEMORY_UI_HIDDEN //UI不再可见。可以在该阶段释放掉应用在有UI时占用的资源。
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Forwards the same level after the platform handling.
        onTrimMemoryClearGlide(level)
    }

    private fun onTrimMemoryClearGlide(level: Int) {
    }

    private fun initEyeProtect() {
        // init runs before the setters so they act on a prepared manager.
        EyeProtectManager.getInstance(applicationContext).init(this)
        EyeProtectManager.getInstance(applicationContext).setViewingPostureVisible(false)
        EyeProtectManager.getInstance(applicationContext).setEyeDialogCancelAble(false)
        EyeProtectManager.getInstance(applicationContext)
            .setWatchTimeVisible(PreferenceUtil.getBoolean("eye_night_watch_time", false))
    }

    /**
     * Copies the asset into the cache directory once and returns that path; returns null when the
     * copy fails.
     */
    fun getAssetsFilePath(context: Context, fileName: String): String? {
        val cacheFile = File(context.cacheDir, fileName)
        // An existing cache file is returned as is, without comparing it with the asset.
        if (cacheFile.exists()) {
            return cacheFile.absolutePath
        }

        try {
            val assetManager = context.assets
            assetManager.open(fileName).use { inputStream ->
                FileOutputStream(cacheFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return cacheFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes a partly written file so the next call retries the copy instead of returning
            // it.
            cacheFile.delete()
        }
        return null
    }

    /**
     * Reads the asset into a buffer sized by available() and returns null after printing any
     * IOException.
     */
    fun readAssetsToBytes(context: Context, fileName: String): ByteArray? {
        return try {
            val inputStream = context.assets.open(fileName)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            buffer
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
