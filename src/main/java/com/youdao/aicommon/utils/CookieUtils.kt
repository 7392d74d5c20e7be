package com.youdao.aicommon.utils

import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.seniorbase.base.BaseApplication

object CookieUtils {
    /**
     * Writes the account's session and login cookies for five domains. The leading dot scopes each
     * one to subdomains too. The values are read again on every call, and a null value is
     * concatenated as the text "null".
     */
    fun syncKeCookie() {
        // Older platform versions need the sync manager to exist before CookieManager is used.
        CookieSyncManager.createInstance(BaseApplication.mApplication)
        // getInstance returns the one process-wide manager, so all ten calls write to the same
        // cookie store.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(".site-one.example", "DICT_SESS=" + YDAccountInfoManager.getInstance()?.sessionCookie)
        val cookieManager2 = CookieManager.getInstance()
        cookieManager2.setCookie(".site-one.example", "DICT_LOGIN=" + YDAccountInfoManager.getInstance()?.loginCookie)

        val cookieManager3 = CookieManager.getInstance()
        cookieManager3.setCookie(".site-two.example", "DICT_SESS=" + YDAccountInfoManager.getInstance()?.sessionCookie)
        val cookieManager4 = CookieManager.getInstance()
        cookieManager4.setCookie(".site-two.example", "DICT_LOGIN=" + YDAccountInfoManager.getInstance()?.loginCookie)

        val cookieManager5 = CookieManager.getInstance()
        cookieManager5.setCookie(".site-three.example", "DICT_SESS=" + YDAccountInfoManager.getInstance()?.sessionCookie)
        val cookieManager6 = CookieManager.getInstance()
        cookieManager6.setCookie(".site-three.example", "DICT_LOGIN=" + YDAccountInfoManager.getInstance()?.loginCookie)

        val cookieManager7 = CookieManager.getInstance()
        cookieManager7.setCookie(".site-four.example", "DICT_SESS=" + YDAccountInfoManager.getInstance()?.sessionCookie)
        val cookieManager8 = CookieManager.getInstance()
        cookieManager8.setCookie(".site-four.example", "DICT_LOGIN=" + YDAccountInfoManager.getInstance()?.loginCookie)

        val cookieManager9 = CookieManager.getInstance()
        cookieManager9.setCookie(".site-five.example", "DICT_SESS=" + YDAccountInfoManager.getInstance()?.sessionCookie)
        val cookieManager10 = CookieManager.getInstance()
        cookieManager10.setCookie(".site-five.example", "DICT_LOGIN=" + YDAccountInfoManager.getInstance()?.loginCookie)

    }

}
