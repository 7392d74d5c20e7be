/*
 * Launcher screen that decides from stored preference flags whether to open MainActivity at once
 * or first ask for privacy consent and then teenager and guardian confirmation. onCreate sets up
 * the splash screen and draws behind transparent system bars, and initControls picks the path. The
 * direct path requests launcher config and jumps to MainActivity. The consent path fills the
 * layout's link text and buttons, and shows dialogs through showPrivacyDialog, which keeps the
 * current one so onDestroy can dismiss it. Completion arrives as the EventBus string
 * "privacy_dialog_succ_clicked", which runs the same config-and-jump path.
 */
package com.youdao.splash.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.aicommon.consts.Constss
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.event.BackGroundEvent
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.seniorbase.base.BaseBKBindingActivity
import com.youdao.splash.R
import com.youdao.splash.databinding.ActivityStartJumperBinding
import com.youdao.splash.dialog.GuardianDialog
import com.youdao.splash.dialog.PrivacyStep2Dialog
import com.youdao.splash.dialog.TeenagerDialog
import com.youdao.splash.manager.AppLauncherConfigManager
import com.youdao.splash.manager.InitManager
import com.youdao.splash.manager.IntentManager
import com.youdao.splash.view.ClickAndColorSpan
import com.youdao.tools.PreferenceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StartJumperActivity : BaseBKBindingActivity() {

    private lateinit var mBinding: ActivityStartJumperBinding

    private var privacyDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Light status bar appearance means dark status icons over the light splash.
        // installSplashScreen is called before super.onCreate, as the androidx splash screen
        // library requires.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setNavigationBaColor()
        actionBar?.hide()
        supportActionBar?.hide()
    }

    /**
     * The defaults give a fully transparent navigation bar with dark icons.
     */
    fun setNavigationBaColor(color: Int = Color.TRANSPARENT, lightIcons: Boolean = true) {
        // Lets the content draw under the system bars, so the transparent colours show the layout
        // behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color
        // From API 29 the system may add a contrast scrim behind a transparent navigation bar;
        // turning enforcement off keeps it transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            controller?.let {
                if (lightIcons) {
                    // The second argument is the mask of bits to change, so passing the flag sets
                    // light bars and passing 0 below clears it.
                    it.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                } else {
                    it.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                }
            }
        } else {
            // Before API 30 the same result comes from toggling one bit in systemUiVisibility
            // while keeping the other bits.
            var flags = window.decorView.systemUiVisibility
            flags = if (lightIcons) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            window.decorView.systemUiVisibility = flags
        }
    }

    override val statusBarId: Int
        get() = R.color.translate

    override val layoutId: Int
        get() = R.layout.activity_start_jumper

    override fun readIntent() {}
    override fun initControls(savedInstanceState: Bundle?) {
        // When other activities already sit below this one in the task, it closes at once instead
        // of repeating the startup flow.
        if (!isTaskRoot) { //如果不是栈底的那个activity则执行下面逻辑
            finish()
            return
        }
        // mBinding is only assigned past the early return, and showPrivacy relies on it.
        mBinding = binding as ActivityStartJumperBinding
        // The direct path needs guardian confirmation stored and browse-only off; for example,
        // guardian true with browse_only true still goes through the consent screens.
        if (PreferenceUtil.getBoolean(
                "guradian_confirm",
                false
            ) && !PreferenceUtil.getBoolean("browse_only", false)
        ) {
            operationAfterPassPermission()
        } else {
            showPrivacyOrPermission()
        }
    }

    private fun operationAfterPassPermission() {
        // jumpToNextActivity runs right after config(url) returns and does not wait for its
        // callback.
        getCourseLauncherConfig()
        jumpToNextActivity()
    }

    private fun getCourseLauncherConfig() {
        val url = HttpConsts.COURSE_LAUNCHER_CONFIG
        AppLauncherConfigManager.getInstance(Constss.application).apply {
            // Each key is registered with its expected type; the callback reads them back by the
            // same names.
            addConfig("clientServerPhone", AppLauncherConfigManager.ConfigDataType.STRING)
            addConfig("bigEventGray", AppLauncherConfigManager.ConfigDataType.BOOLEN)
            config(url) {
                val clientServerPhone = getConfigValue("clientServerPhone")
                // Anything other than a non-empty String, such as "" or a missing value, stores
                // Constss.CLIENT_SERVER_PHONE instead.
                if (clientServerPhone is String) {
                    if (clientServerPhone.isNotEmpty()) {
                        PreferenceUtil.putString("client_server_phone", clientServerPhone)
                    } else {
                        PreferenceUtil.putString(
                            "client_server_phone",
                            Constss.CLIENT_SERVER_PHONE
                        )
                    }
                } else {
                    PreferenceUtil.putString("client_server_phone", Constss.CLIENT_SERVER_PHONE)
                }
                val bigEventGray = getConfigValue("bigEventGray")
                // A missing or non-Boolean value stores false.
                if (bigEventGray is Boolean) {
                    PreferenceUtil.putBoolean("client_server_back_ground", bigEventGray)
                } else {
                    PreferenceUtil.putBoolean("client_server_back_ground", false)
                }
                // The event is posted after both preferences are written, so receivers read the
                // new values.
                val backGroundObservable =
                    LiveEventBus.get("BackGroundKey", BackGroundEvent::class.java)
                backGroundObservable.post(BackGroundEvent())
            }
        }
    }

    private fun jumpToNextActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Passing 0, 0 turns off the transition animation, and finish drops this screen from the
        // back stack.
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * 判断是否应该跳过权限页面,如果不是就需要显示隐私弹窗了
     */
    private fun showPrivacyOrPermission() {
        //1.先显示协议弹窗
        showPrivacy()
        //2.看下是否是游客模式，如果是则不弹别的窗了
        if (PreferenceUtil.getBoolean("browse_only", false)) return
        //3.看下是否已经同意过隐私协议，如果是则弹未成年或监护人弹窗
        if (PreferenceUtil.getBoolean("privacy_agreed", false)) {
            // With consent already stored, the next step depends on the teenager flag: confirmed
            // leads to the guardian dialog, otherwise the teenager dialog.
            if (PreferenceUtil.getBoolean("teenage_confirm", false)) {
                showPrivacyDialog(GuardianDialog(this))
            } else {
                showPrivacyDialog(TeenagerDialog(this))
            }
        }
    }

    private fun showPrivacy() {
        // Links are found by matching the exact phrases below inside these strings; a phrase
        // missing from the resource gets no link.
        var contentString = resources.getString(R.string.splash_privacy_second_content)
        var thirdString = resources.getString(R.string.splash_privacy_third_content)
        var secondLinkedText = buildLinkedText(
            contentString,
            "《隐私政策》" to {
                IntentManager.startWebViewActivity(this, HttpConsts.YDLS_YSZC, false)
            },
            "《服务条款》" to {
                IntentManager.startWebViewActivity(this, HttpConsts.YDLS_FWTK, false)
            })
        var thirdLinkedText = buildLinkedText(
            thirdString,
            "《儿童保护须知》" to {
                IntentManager.startWebViewActivity(this, HttpConsts.YDLS_ETXZ, false)
            })
        mBinding.tvSecondContent.text = secondLinkedText
        mBinding.tvThirdContent.text = thirdLinkedText
        // Without LinkMovementMethod the TextViews would not deliver taps to the clickable spans.
        mBinding.tvSecondContent.movementMethod  = LinkMovementMethod.getInstance()
        mBinding.tvThirdContent.movementMethod = LinkMovementMethod.getInstance()

        // Accepting stores consent and clears browse-only. If both confirmations are already
        // stored it posts the success events, which onEventMainThread handles; otherwise the
        // missing confirmation dialog is shown.
        mBinding.tvPositive.setOnClickListener {
            PreferenceUtil.putBoolean("privacy_agreed", true)
            PreferenceUtil.putBoolean("browse_only", false)
            if (PreferenceUtil.getBoolean(
                    "teenage_confirm",
                    false
                ) && PreferenceUtil.getBoolean("guradian_confirm", false)
            ) {
                EventBus.getDefault().post("course_home_pop_end")
                EventBus.getDefault().post("privacy_dialog_succ_clicked")
            } else if (PreferenceUtil.getBoolean(
                    "teenage_confirm",
                    false
                ) && !PreferenceUtil.getBoolean("guradian_confirm", false)
            ) {
                showPrivacyDialog(GuardianDialog(this))
            } else {
                showPrivacyDialog(TeenagerDialog(this))
            }
        }
        mBinding.tvNegative.setOnClickListener {
            // Declining opens the second privacy step; what follows is up to that dialog.
            showPrivacyDialog(PrivacyStep2Dialog(this))
        }
        AliLogHelper.pageEnter("欢迎页")
    }

    /**
     * 构建可点击的文案
     *
     * @param source 原始文案
     * @param items  要变义为可点击文本的部分 Pair<要变为可点击文本的文案,点击文本后的动作>，可以是多个点的部分
     * @return 可点击文案的CharSequence
     */
    fun buildLinkedText(source: String, vararg items: Pair<String, () -> Unit>): CharSequence {
        // Only the first occurrence of each phrase becomes clickable: a phrase appearing twice
        // links just its first copy. Phrases not found are skipped.
        val spannable = SpannableString(source)
        for ((text, onClick) in items) {
            val start = source.indexOf(text)
            if (start < 0) continue // 没找到就跳过
            val end = start + text.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase out of the
            // link.
            spannable.setSpan(
                ClickAndColorSpan(this, R.color.splash_link)
                    .apply { setClickTextListener { onClick() } },
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: String) {
        // Other strings posted on the bus are ignored. initPrivacy runs only with consent stored
        // and browse-only off, but the jump to MainActivity happens either way.
        if ("privacy_dialog_succ_clicked" == event) {
            if (!PreferenceUtil.getBoolean(
                    "browse_only",
                    false
                ) && PreferenceUtil.getBoolean("privacy_agreed", false)
            ) {
                InitManager.getInitlistener().initPrivacy()
            }
            operationAfterPassPermission()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so events posted while the activity is
        // stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // A dialog still showing is dismissed before the activity is destroyed, and the reference
        // is cleared.
        privacyDialog?.takeIf { it.isShowing }?.dismiss()
        privacyDialog = null
        super.onDestroy()
    }

    override fun setListeners() {}

    private fun showPrivacyDialog(dialog: Dialog) {
        // Only the most recent dialog is kept, and that is the one onDestroy dismisses.
        privacyDialog = dialog
        privacyDialog!!.show()
    }
}
