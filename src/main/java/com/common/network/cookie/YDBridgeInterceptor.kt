package com.common.network.cookie

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor: joins the Cookie header kept by YDPreInterceptor with the jar's cookies
 * that OkHttp's bridge put in its place.
 */
class YDBridgeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val callerCookie = request.tag(CallerCookie::class.java)?.value
        val current = request.header(COOKIE_HEADER)
        if (callerCookie == null || current == callerCookie) {
            return chain.proceed(request)
        }
        val merged = if (current.isNullOrEmpty()) callerCookie else "$current; $callerCookie"
        return chain.proceed(request.newBuilder().header(COOKIE_HEADER, merged).build())
    }
}
