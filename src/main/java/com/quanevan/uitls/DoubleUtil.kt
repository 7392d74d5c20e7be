/*
 * Formats a Double with two fixed decimals, so 0.5 becomes "0.50".
 */
package com.quanevan.uitls

import java.text.DecimalFormat

object DoubleUtil {


    fun getDouble(d: Double): String {
        val pattern = "######0.00"
        val format = DecimalFormat(pattern)
        return format.format(d)
    }

}
