/*
 * Checks that MoneyUtils.formatAmount turns an amount in fen into a yuan string, with two decimals
 * by default. When asked, it drops trailing zeros.
 */
package com.youdao.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class MoneyUtilsTest {

    @Test
    fun fenBecomesYuanWithTwoDecimals() {
        assertEquals("123.45", MoneyUtils.formatAmount(12345))
        // A null amount formats as zero instead of failing.
        assertEquals("0.00", MoneyUtils.formatAmount(null))
    }

    @Test
    fun trailingZerosAreStrippedOnRequest() {
        assertEquals("123", MoneyUtils.formatAmount(12300, isStripZeros = true))
        assertEquals("123.4", MoneyUtils.formatAmount(12340, isStripZeros = true))
    }
}
