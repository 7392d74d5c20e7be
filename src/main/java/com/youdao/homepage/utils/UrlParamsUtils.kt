/*
 * Appends a fixed pdt parameter and the caller's inLoc value to a banner URL.
 */
package com.youdao.homepage.utils

/**
 * Description : url拼接参数类
 */
object UrlParamsUtils {

    /**
     * 拼接轮播地址需要的字段
     *
     */
    fun jointHomeBannerParams(url: String, inLoc: String): String {
        var result = url
        // An existing query string means joining with & instead of ?.
        if (url.contains("?")) {
            result += "&pdt=ydls.android&inLoc=$inLoc"
        } else {
            result += "?pdt=ydls.android&inLoc=$inLoc"
        }
        return result
    }
}
