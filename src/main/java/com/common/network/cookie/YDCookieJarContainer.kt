package com.common.network.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The client's CookieJar. It hands every call to the jar set last, and keeps no cookies while
 * none is set.
 */
class YDCookieJarContainer : CookieJar {

    @Volatile
    private var mCookieJar: CookieJar? = null

    fun setCookieJar(cookieJar: CookieJar) {
        mCookieJar = cookieJar
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        mCookieJar?.saveFromResponse(url, cookies)
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return mCookieJar?.loadForRequest(url) ?: emptyList()
    }
}
