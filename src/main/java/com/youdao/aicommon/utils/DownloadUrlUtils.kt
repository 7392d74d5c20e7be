/*
 * Appends productId, id and, in appendDownloadUrl, the account uid (empty when unavailable) as
 * query parameters. getDownloadUrl adds them only when the stored uid is "-1" and otherwise
 * returns the stored url unchanged.
 */
package com.youdao.aicommon.utils

import com.youdao.commoninfo.info.YDAccountInfoManager

/**
 *下载链接拼接工具类
 */
object DownloadUrlUtils {
    fun appendDownloadUrl(url: String, productId: Long, id: Long): String {
        return url + "?productId=" + productId + "&id=" + id + "&uid=" + (YDAccountInfoManager.getInstance()?.userId ?: "")
    }


    fun getDownloadUrl(sqlUid: String, sqlUrl: String, productId: Long, id: Long): String {
        return if (sqlUid == "-1") sqlUrl + "?productId=" + productId + "&id=" + id else sqlUrl
    }
}
