package com.youdao.aicommon.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The one OkHttpClient shared by RetrofitManager and OkHttpUtils, built on first use with the
 * app's common headers.
 */
object OkHttpClientProvider {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .build()
    }

    fun getOkHttpClient(): OkHttpClient = client
}
