/*
 * Holds one process-wide Retrofit that API interfaces are created from. createClient or
 * setOkHttpClient must run first: createClient builds an OkHttp client from NetWorkConfig
 * timeouts, interceptors and optional cookie handling, then stores a Retrofit on it. create() only
 * reads that stored instance.
 */
package com.common.network

import android.content.Context
import com.common.network.constants.NetWorkConfig
import com.common.network.cookie.ForwardingCookieHandler
import com.common.network.cookie.YDBridgeInterceptor
import com.common.network.cookie.YDCookieJarContainer
import com.common.network.cookie.YDPreInterceptor
import com.common.network.interceptor.LoggingInterceptor
import com.common.network.retrofithelper.RetrofitHelper
import com.common.network.utils.GsonTypeAdapterFactory
import com.google.gson.GsonBuilder
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient {
    private object SingletonHolder {
        val instance = RetrofitClient()
    }

    companion object {
        @JvmStatic
        fun getInstance(): RetrofitClient = SingletonHolder.instance
        /**
         * This lives in the companion, so every RetrofitClient shares it; reading it before either
         * builder method has run throws UninitializedPropertyAccessException.
         */
        private lateinit var retrofit: Retrofit
    }
    
    fun <T> create(service: Class<T>): T {
        return retrofit.create(service) ?: throw RuntimeException("Api service is null!")
    }

    private fun buildRetrofit(okHttpClient: OkHttpClient) {
        retrofit = Retrofit.Builder()
            .baseUrl(NetWorkConfig.instance.baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                )
            )
            .client(okHttpClient)
            .build()
    }


    /**
     * Replaces the shared Retrofit with one on the caller's client that has only the Gson
     * converter; services created earlier keep the old one.
     */
    fun setOkHttpClient(okHttpClient: OkHttpClient) {
        buildRetrofit(okHttpClient)
    }

    /*
    * 初始化retrofit，连接超时10s，读取超时10s ,写入超时时间0s
     */
    fun createClient(context: Context){
        // A write timeout of zero means OkHttp sets no write limit, unlike the 10 s connect and
        // read limits.
        val builder = RetrofitHelper.instance.createClientBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.MILLISECONDS)
        NetWorkConfig.instance.hotDomainList
        val interceptorList = NetWorkConfig.instance.interceptorList
        // Config interceptors are added first, in list order, so they run before the cookie
        // pre-interceptor.
        interceptorList.forEach {
            builder.addInterceptor(it)
        }
        if (NetWorkConfig.instance.isCookie){
            val javaNetCookieJar =
                ForwardingCookieHandler(context.applicationContext)
            val cookieJarCollection = YDCookieJarContainer()
            cookieJarCollection.setCookieJar(JavaNetCookieJar(javaNetCookieJar))
            builder.cookieJar(cookieJarCollection)
            // The pre-interceptor runs once per call at application level, while the bridge
            // interceptor runs on each network request.
            builder.addInterceptor(YDPreInterceptor())
            builder.addNetworkInterceptor(YDBridgeInterceptor())
        }
        // Logging is the last network interceptor, so it sees requests after any bridge
        // interceptor has changed them.
        val level = if (NetWorkConfig.instance.isLogEnabled) LoggingInterceptor.Level.ALL else LoggingInterceptor.Level.NONE
        builder.addNetworkInterceptor(LoggingInterceptor(level)).build()
        retrofit = Retrofit.Builder()
            .baseUrl(NetWorkConfig.instance.baseUrl)
            //任意类型转换,直接获取String
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build()
    }


}
