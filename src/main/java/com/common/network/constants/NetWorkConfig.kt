package com.common.network.constants

import okhttp3.Interceptor

/**
 * Settings that RetrofitClient.createClient reads when it builds the shared client. Set them
 * before calling createClient; a change takes effect on the next createClient call.
 */
class NetWorkConfig private constructor() {

    private object SingletonHolder {
        val instance = NetWorkConfig()
    }

    companion object {
        val instance: NetWorkConfig
            get() = SingletonHolder.instance
    }

    private var mBaseUrl: String = ""
    private var mLogEnabled: Boolean = false
    private var mHotDomainList: List<String> = ArrayList()
    private var mInterceptorList: List<Interceptor> = ArrayList()

    val baseUrl: String
        get() = mBaseUrl

    /**
     * Cookies are kept through ForwardingCookieHandler, in the same store as the WebView's.
     */
    val isCookie: Boolean = true

    val isLogEnabled: Boolean
        get() = mLogEnabled

    val hotDomainList: List<String>
        get() = mHotDomainList

    val interceptorList: List<Interceptor>
        get() = mInterceptorList

    fun setBaseUrl(baseUrl: String): NetWorkConfig {
        mBaseUrl = baseUrl
        return this
    }

    fun setLogEnabled(logEnabled: Boolean): NetWorkConfig {
        mLogEnabled = logEnabled
        return this
    }

    fun setHotDomainList(hotDomainList: List<String>): NetWorkConfig {
        mHotDomainList = hotDomainList
        return this
    }

    fun setInterceptorList(interceptorList: List<Interceptor>): NetWorkConfig {
        mInterceptorList = interceptorList
        return this
    }
}
