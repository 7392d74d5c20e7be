/*
 * Adds client-identification headers to every outgoing OkHttp request. When the caller set no
 * Authorization header, it fills one from the account's cookie headers as a Bearer token. It then
 * logs the headers with Authorization removed and passes the request down the chain.
 */
package com.youdao.aicommon.network

import android.util.Log
import com.common.utils.app
import com.youdao.aicommon.utils.getChannelName
import com.youdao.aicommon.utils.getDeviceId
import com.youdao.aicommon.utils.getDeviceName
import com.youdao.aicommon.utils.getVersionCode
import com.youdao.aicommon.utils.getVersionName
import com.youdao.commoninfo.info.YDAccountInfoManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // header() replaces any existing value with the same name, so these fixed values override
        // whatever the caller set.
        requestBuilder.header("client", "android")
        requestBuilder.header("vendor", getDeviceName())
        requestBuilder.header("deviceId", getDeviceId())
        requestBuilder.header("Mkt", getChannelName(app()))
        requestBuilder.header("rmRecommend", "false")
        requestBuilder.header("version", getVersionName(app()))
        requestBuilder.header("versionCode", getVersionCode(app()))

        val headers = YDAccountInfoManager.getInstance()?.getCookieHeader()
        // An Authorization header supplied by the caller is kept; the account credential is only a
        // fallback.
        if (original.header("Authorization") == null && headers != null && headers.isNotEmpty()) {
            val authorization = headers["Authorization"]
            if (!authorization.isNullOrBlank()) {
                // The prefix is added only when it is missing: "abc" becomes "Bearer abc", while
                // "bearer abc" is left unchanged.
                val finalAuthorization = if (authorization.startsWith("Bearer ", ignoreCase = true)) {
                    authorization
                } else {
                    "Bearer $authorization"
                }
                requestBuilder.header("Authorization", finalAuthorization)
            }
        }

        val request = requestBuilder.build()
        Log.i("HeaderInterceptor", "headers = ${request.headers.newBuilder().removeAll("Authorization").build()}")
        return chain.proceed(request)
    }
}
