/*
 * Helpers for shortening text to a width budget and formatting counts.
 */
package com.youdao.aicommon.utils

import android.text.TextUtils

/**
 * Description: 字符串工具类
 */
object StringSubUtil {

    /**
     * Description: 按照字节截取字符串，超出长度时末尾会加省略号，可截取中英混合字符串
     */
    fun subStr(text: String?, len: Int): String {
        if (TextUtils.isEmpty(text) || len <= 0) return ""
        val sb = StringBuffer()
        val ch = text!!.toCharArray()
        var currentSize = 0
        for (c in ch) {
            // Codes 65..122 cost 1 and all others cost 2, against a budget of len*2: len=3 turns
            // "abcdefg" into "abcdef...", and text that fits gets no ellipsis.
            if (currentSize >= len * 2) {
                sb.append("...")
                break
            }
            if (c.code in 65..122) {
                currentSize += 1
                sb.append(c.toString())
            } else {
                currentSize += 2
                sb.append(c.toString())
            }
        }
        return sb.toString()
    }

    /**
     * 格式化阅读次数
     */
    fun formatNumber(number: Long): String {
        // Tenths are truncated, not rounded: 12,345 gives 1.2345*10=12.345, truncated to 12, so
        // "1.2w".
        return if (number <= 9999) number.toString() else String.format("%.1fw", (number / 10000.0 * 10).toInt() / 10.0)
    }
}
