/*
 * Checks whether a URL's host belongs to a fixed set of domains, picks the web host for the
 * current app id, and returns a fixed app scheme; the host check feeds each URL through hostOf,
 * then compares the result to the domain list.
 */
package com.youdao.web.utils

import com.youdao.aicommon.bean.ConstConfig
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

object WebHostUtil {

    fun getHost(): String {
        // Any app id other than 0 to 3 falls back to the same host as id 0.
        return when(ConstConfig.getInstance().appId) {
            0 -> "ydshengxue.com"
            1 -> "ydlingshi.com"
            2 -> "lingshiyouxue.com"
            3 -> "lingshizhibo.com"
            else -> "ydshengxue.com"
        }
    }

    fun getAppScheme(): String {
        return "pilotage://"
    }

    private val hostDomains = listOf(
        "ydshengxue.com", "ydlingshi.com", "lingshiyouxue.com", "lingshizhibo.com", "youdao.com"
    )

    fun isContains(url: String): Boolean {
        val host = hostOf(url) ?: return false
        // A match is the exact domain or a subdomain of it, so "a.youdao.com" passes, but a host
        // that only ends in the same letters without a dot does not.
        return hostDomains.any { host == it || host.endsWith(".$it") }
    }

    private fun hostOf(url: String): String? {
        val text = url.trim()
        return try {
            (URI(text).host ?: URI("http://$text").host)?.lowercase(Locale.ROOT)
        } catch (e: URISyntaxException) {
            null
        }
    }
}
