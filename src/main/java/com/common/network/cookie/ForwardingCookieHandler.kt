/*
 * Bridges java.net cookie handling to the WebView's CookieManager. get reads the cookie string
 * stored for a URI and returns it as a single Cookie request header, and put writes each
 * Set-Cookie or Set-Cookie2 response value into the same store. The manager is fetched again on
 * each access, and when it cannot be obtained both methods do nothing.
 */
package com.common.network.cookie

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import java.net.CookieHandler
import java.net.URI

/**
 * A CookieHandler that keeps cookies in the WebView's CookieManager, so native requests and web
 * pages share one cookie store.
 */
@Suppress("UNUSED_PARAMETER")
class ForwardingCookieHandler(context: Context) : CookieHandler() {

    /**
     * Read through a getter, not stored, so every call to get or put asks
     * CookieManager.getInstance again.
     */
    private val cookieManager: CookieManager?
        get() = try {
            CookieManager.getInstance()
        } catch (e: Exception) {
            // No WebView provider is installed: cookies are then not kept.
            Log.w(TAG, "CookieManager unavailable: $e")
            null
        }

    override fun get(uri: URI, requestHeaders: Map<String, List<String>>): Map<String, List<String>> {
        val cookie = cookieManager?.getCookie(uri.toString())
        // A missing or empty cookie string yields an empty map, so no Cookie header is added to
        // the request.
        return if (cookie.isNullOrEmpty()) emptyMap() else mapOf(COOKIE_HEADER to listOf(cookie))
    }

    override fun put(uri: URI, responseHeaders: Map<String, List<String>>) {
        val manager = cookieManager ?: return
        val url = uri.toString()
        var changed = false
        for ((key, values) in responseHeaders) {
            // Header names are matched ignoring case, so "set-cookie" is stored too; each value of
            // a matching header is set one by one.
            if (key.equals(SET_COOKIE_HEADER, true) || key.equals(SET_COOKIE2_HEADER, true)) {
                values.forEach {
                    manager.setCookie(url, it)
                    changed = true
                }
            }
        }
        // Flushes once per response, and only when at least one value was stored, so the cookies
        // are persisted.
        if (changed) {
            manager.flush()
        }
    }

    private companion object {
        const val TAG = "ForwardingCookieHandler"
        const val SET_COOKIE_HEADER = "Set-Cookie"
        const val SET_COOKIE2_HEADER = "Set-Cookie2"
    }
}
