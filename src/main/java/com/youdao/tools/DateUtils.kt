/*
 * Formats millisecond timestamps with SimpleDateFormat in Locale.CHINA and the device's default
 * time zone.
 */
package com.youdao.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间戳（毫秒）格式化
 */
object DateUtils {

    /**
     * Each call builds its own formatter, so no formatter instance is shared between calls.
     */
    fun getSimpleDate(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /**
     * 格式 yyyy-MM-dd HH:mm
     */
    fun getDateTime(time: Long): String = getSimpleDate(time, "yyyy-MM-dd HH:mm")
}
