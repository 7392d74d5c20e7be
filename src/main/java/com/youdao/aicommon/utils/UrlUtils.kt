/*
 * Treats a URL as a PDF when it ends in ".pdf", ignoring case.
 */
package com.youdao.aicommon.utils

object UrlUtils {

    fun isPdfUrl(url: String): Boolean {
        return url.endsWith(".pdf", true)
    }
}
