package com.common.network.retrofithelper

import com.common.network.retrofithelper.annotation.FixedRequestUrl
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Invocation

/**
 * Points requests at the current base URL while the app runs. Services created from an earlier
 * Retrofit keep the base URL they were built with; the interceptor of createClientBuilder moves
 * their requests from any base URL set before to the one set last, so a server switch needs no
 * restart. A request with the header [DOMAIN_NAME_HEADER] goes to the domain put under that name
 * instead. Methods marked [FixedRequestUrl], and URLs under no known base, are sent unchanged.
 */
class RetrofitHelper private constructor() {

    private object SingletonHolder {
        val instance = RetrofitHelper()
    }

    companion object {
        const val DOMAIN_NAME_HEADER = "Domain-Name"

        val instance: RetrofitHelper
            get() = SingletonHolder.instance
    }

    @Volatile
    private var mBaseUrl: HttpUrl? = null

    /** Every base URL ever set, so requests built against an old one can be recognised. */
    private val knownBaseUrls = CopyOnWriteArraySet<String>()

    private val domains = ConcurrentHashMap<String, HttpUrl>()

    private val interceptor = Interceptor { chain ->
        val request = chain.request()
        val method = request.tag(Invocation::class.java)?.method()
        if (method != null && method.isAnnotationPresent(FixedRequestUrl::class.java)) {
            return@Interceptor chain.proceed(request)
        }
        val builder = request.newBuilder()
        val domainName = request.header(DOMAIN_NAME_HEADER)
        val target = if (domainName != null) {
            builder.removeHeader(DOMAIN_NAME_HEADER)
            domains[domainName]
        } else {
            mBaseUrl
        }
        target?.let { rebase(request.url, it) }?.let { builder.url(it) }
        chain.proceed(builder.build())
    }

    fun setBaseUrl(baseUrl: String) {
        val url = baseUrl.toHttpUrlOrNull() ?: return
        knownBaseUrls.add(url.toString())
        mBaseUrl = url
    }

    /**
     * An empty or invalid url removes the name, so its requests keep their own URL.
     */
    fun putDomain(domainName: String, url: String) {
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            domains.remove(domainName)
        } else {
            domains[domainName] = httpUrl
        }
    }

    fun createClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder().addInterceptor(interceptor)
    }

    /**
     * Swaps the longest known base URL that [url] starts with for [target]; null when none
     * matches or nothing changes.
     */
    private fun rebase(url: HttpUrl, target: HttpUrl): HttpUrl? {
        val urlString = url.toString()
        val oldBase = knownBaseUrls.filter { urlString.startsWith(it) }.maxByOrNull { it.length }
            ?: return null
        val targetString = target.toString()
        if (oldBase == targetString) return null
        return (targetString + urlString.substring(oldBase.length)).toHttpUrlOrNull()
    }
}
