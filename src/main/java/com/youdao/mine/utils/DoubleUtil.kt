/*
 * Formats a Double as text with exactly two decimal places, default locale.
 */
package com.youdao.mine.utils

import java.text.DecimalFormat

object DoubleUtil {

    fun getDouble(double: Double):String {
        return DecimalFormat("######0.00").format(double)
    }
}
