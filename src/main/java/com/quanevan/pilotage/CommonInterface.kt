/*
 * Supplies a shared Initlistener whose initPrivacy call casts the global application to
 * AiCourseApplication and runs its privacy-related setup.
 */
package com.quanevan.pilotage

import com.youdao.seniorbase.base.BaseApplication
import com.youdao.splash.listener.Initlistener

object CommonInterface {
    val mInitListener = object : Initlistener {
        override fun initPrivacy() {
            (BaseApplication.mApplication as AiCourseApplication).initPrivacyRelated()
        }
    }

}
