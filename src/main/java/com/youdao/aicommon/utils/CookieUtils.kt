/*
 * Writes the account's session and login cookie values into the WebView CookieManager for five
 * domains, so pages opened in a WebView on those domains carry the same values.
 * CookieSyncManager.createInstance is called before any cookie is set.
 */
package com.youdao.aicommon.utils

import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.youdao.commoninfo.info.YDAccountInfoManager
import com.youdao.seniorbase.base.BaseApplication

object CookieUtils {
    fun syncKeCookie() {
        CookieSyncManager.createInstance(BaseApplication.mApplication)
        // getInstance returns the one process-wide manager, so the ten setCookie calls below all
        // write to the same cookie store.
        val cookieManager = CookieManager.getInstance()
        // Each domain needs two setCookie calls because each call sets one name=value pair. If the
        // account manager instance is null, concatenation writes the text "null" as the value.
        cookieManager.setCookie(".site-one.example", "DICT_SESS=" + YDAccountInfoManager.getInstance()?.sessionCookie)
        cookieManager.setCookie(".site-one.example", "DICT_LOGIN=" + YDAccountInfoManager.getInstance()?.loginCookie)

        cookieManager.setCookie(".site-two.example", "DICT_SESS=" + YDAccountInfoManager.getInstance()?.sessionCookie)
        cookieManager.setCookie(".site-two.example", "DICT_LOGIN=" + YDAccountInfoManager.getInstance()?.loginCookie)

        cookieManager.setCookie(".site-three.example", "DICT_SESS=" + YDAccountInfoManager.getInstance()?.sessionCookie)
        cookieManager.setCookie(".site-three.example", "DICT_LOGIN=" + YDAccountInfoManager.getInstance()?.loginCookie)

        cookieManager.setCookie(".site-four.example", "DICT_SESS=" + YDAccountInfoManager.getInstance()?.sessionCookie)
        cookieManager.setCookie(".site-four.example", "DICT_LOGIN=" + YDAccountInfoManager.getInstance()?.loginCookie)

        cookieManager.setCookie(".site-five.example", "DICT_SESS=" + YDAccountInfoManager.getInstance()?.sessionCookie)
        cookieManager.setCookie(".site-five.example", "DICT_LOGIN=" + YDAccountInfoManager.getInstance()?.loginCookie)

    }

}
