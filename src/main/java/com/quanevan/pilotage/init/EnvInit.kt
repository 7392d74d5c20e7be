/*
 * Initialises the shared Env with fixed product, pdt and client identifiers plus channel-based
 * market and vendor values. It can instead initialise Env through Env.initUnsafe.
 */
package com.quanevan.pilotage.init

import android.content.Context
import com.youdao.commoninfo.Env
import com.youdao.commoninfo.interfaces.InitConfig
import com.youdao.seniorbase.base.BaseApplication
import com.youdao.tools.PreferenceUtil
import com.youdao.tools.Utils

object EnvInit {
    fun initEnv(){
        Env.init(BaseApplication.mApplication, object : InitConfig {

            override fun getProductName(): String {
                return "teacher"
            }

            override fun getPdt(): String {
                return "teacher.android"
            }

            // The market is read from the channel on each call, not cached.
            override fun getMkt(): String {
                return Utils.getChannelName(BaseApplication.mApplication)
            }

            // A vendor stored under first_install_vendor wins over the current channel, which is
            // used only when nothing is stored.
            override fun getVendor(): String {
                return PreferenceUtil.getString(
                    "first_install_vendor",
                    Utils.getChannelName(BaseApplication.mApplication)
                )
            }

            override fun getClient(): String {
                return "android"
            }
        })
    }

    fun initEnvUnsafe(){
        Env.initUnsafe()
    }

}
