/*
 * Holds app-wide values in a singleton object. The var fields start empty or false and are
 * assigned from outside at runtime. application and TEMP_FILE_PATH are read from
 * BaseApplication.mApplication on each access.
 */
package com.youdao.aicommon.consts

import android.app.Application
import com.common.share.WeiXinClient
import com.youdao.seniorbase.base.BaseApplication
import java.io.File

/**
 * 全局常量，部分由应用启动时赋值（AiCourseApplication、AppConfig）。
 */
object Constss {
    /**
     * 主进程名，启动时设为包名。
     */
    var PROCESS_NAME: String = ""

    /**
     * 升级安装包的文件名。
     */
    var UPGRADE_APK_NAME: String = ""

    /**
     * 客服电话，AppConfig 与启动配置会覆盖。
     */
    var CLIENT_SERVER_PHONE: String = ""

    /**
     * 是否已同意隐私协议，通过 setPassedPrivacy 修改。
     */
    @JvmField
    var passedPrivacy: Boolean = false

    val application: Application?
        get() = BaseApplication.mApplication

    /**
     * 临时文件目录（应用缓存目录下的 temp）。
     */
    val TEMP_FILE_PATH: String
        get() = BaseApplication.mApplication.cacheDir.absolutePath + File.separator + "temp"

    fun setPassedPrivacy(passedPrivacy: Boolean) {
        this.passedPrivacy = passedPrivacy
    }

    fun getWX_APP_ID(): String = WeiXinClient.WECHAT_APP_ID
}
