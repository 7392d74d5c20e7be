/*
 * Adapts UserInfoManager's current user to the YDBaseAccountInfo contract and registers it with
 * YDAccountInfoManager, so shared modules read id, nickname, avatar, token and grade through it.
 * Every getter reads UserInfoManager at call time, so values follow login and logout without
 * registering again. init also subscribes, for the app's lifetime, to HTTP error events and logs
 * the user out on a login failure.
 */
package com.quanevan.pilotage.init

import android.app.Activity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.manager.CommonParamsManager
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.commoninfo.info.base.YDBaseAccountInfo
import com.youdao.seniorbase.error.ERROR
import com.youdao.seniorbase.event.HttpErrorEvent

object AccountInfoInit {
    val accountInfo = object : YDBaseAccountInfo() {
        override fun getUserImageUrl(): String? = UserInfoManager.mUserInfo?.avatar

        override fun getUserId(): String? = UserInfoManager.mUserInfo?.userId

        // The original user id returns the same value as the user id.
        override fun getOriginalUserId(): String? = UserInfoManager.mUserInfo?.userId

        override fun getNickName(): String? = UserInfoManager.mUserInfo?.nickName

        override fun getLoginCookie(): String? = UserInfoManager.mUserInfo?.localToken

        // The session, persist and cookie strings are always empty, and only the login cookie and
        // the header map carry values.
        override fun getSessionCookie(): String = ""

        override fun getPersistCookie(): String = ""

        override fun getCookieString(): String = ""
        override fun getCookieHeader(): MutableMap<String, String> = UserInfoManager.mHeader

        override fun isLogin(): Boolean {
            return UserInfoManager.isLogin()
        }
        override fun getHomeGrade(): String {
            return CommonParamsManager.getGradeName() ?: ""
        }

        override fun getUserGrade(): String {
            return UserInfoManager.mUserInfo?.currentGrade?.name ?: ""
        }

        // Empty body, so a login request from shared code starts nothing.
        override fun loginForResult(activity: Activity, requestCode: Int) {
        }
    }

    fun init(){
        YDAccountInfoManager.setYdAccountInfo(accountInfo)
        // ExceptionHandle posts LOGIN_FAIL for errCode 12010 (the token has expired): the session
        // is cleared, which posts LoginStateEvent so the screens show the user as signed out.
        LiveEventBus.get(HttpErrorEvent.key, HttpErrorEvent::class.java).observeForever {
            // The isLogin check keeps repeated LOGIN_FAIL events from calling logout again once
            // the user is signed out.
            if (it.type == ERROR.LOGIN_FAIL && UserInfoManager.isLogin()) {
                UserInfoManager.logout()
            }
        }
    }
}
