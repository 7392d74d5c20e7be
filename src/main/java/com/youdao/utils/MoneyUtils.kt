/*
 * Formats cent amounts as decimal strings using exact BigDecimal arithmetic.
 */
package com.youdao.utils

import java.math.BigDecimal

/**
 * 金额格式化
 */
object MoneyUtils {

    /**
     * 分转元，保留两位小数：12345 -> "123.45"，null -> "0.00"。
     * isStripZeros 为 true 时去掉末尾的 0：12300 -> "123"，12340 -> "123.4"
     */
    fun formatAmount(amount: Long?, isStripZeros: Boolean = false): String {
        val yuan = BigDecimal.valueOf(amount ?: 0L).movePointLeft(2)
        return if (isStripZeros) {
            // toPlainString keeps stripped values out of exponent form: 12300 strips to 1.23E+2
            // but prints as 123.
            yuan.stripTrailingZeros().toPlainString()
        } else {
            yuan.toPlainString()
        }
    }
}
