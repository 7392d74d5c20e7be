/*
 * Writes app-wide values into the shared ConstConfig and Constss holders: app id 4, the name from
 * the app_name string resource, the upgrade APK name and a service phone number. setLiveConfig has
 * an empty body.
 */
package com.quanevan.pilotage.config

import com.quanevan.pilotage.R
import com.youdao.aicommon.bean.ConstConfig
import com.youdao.aicommon.consts.Constss
import com.youdao.seniorbase.base.BaseApplication

object AppConfig {

    fun setAppConfig() {
        setConstConfig()
        setLiveConfig()
    }

    private fun setConstConfig() {
        ConstConfig.getInstance().appId = 4
        // BaseApplication.mApplication must be set before setAppConfig is called.
        ConstConfig.getInstance().appName = BaseApplication.mApplication.getString(R.string.app_name)
        Constss.UPGRADE_APK_NAME = "quanevan_teacher_offical.apk"
        Constss.CLIENT_SERVER_PHONE = "13000000000"
    }

    private fun setLiveConfig() {
    }

}
