package com.common.network.cookie

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Application interceptor. OkHttp replaces a request's own Cookie header with the cookie jar's
 * cookies whenever the jar has some; this keeps the header the caller set in a tag, and
 * YDBridgeInterceptor, which runs after OkHttp's bridge, adds it back.
 */
class YDPreInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cookie = request.header(COOKIE_HEADER)
        if (cookie.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder().tag(CallerCookie::class.java, CallerCookie(cookie)).build()
        )
    }
}

/** The Cookie header a request carried before the cookie jar was applied. */
internal class CallerCookie(val value: String)

internal const val COOKIE_HEADER = "Cookie"
