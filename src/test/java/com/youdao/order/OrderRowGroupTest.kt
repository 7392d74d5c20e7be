/*
 * Plain unit tests check how OrderListRow.flatten turns orders into header, product and footer
 * rows that share one group per order. They also check how that group's countdown decides whether
 * an order can still be paid. The positions start at the given offset and count every row,
 * products included. Expiry values are relative to the `now` passed to flatten, and a missing
 * expiry means the order cannot be paid.
 */
package com.youdao.order

import com.youdao.aicommon.bean.GoodsBean
import com.youdao.order.adapter.OrderListRow
import com.youdao.order.bean.order.OrderListInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The order list's countdown: an unpaid order can be paid until its time runs out, no other order can. */
class OrderRowGroupTest {

    /**
     * Builds an order with the given status, expiry and number of identical goods. The other
     * constructor values are fixed, and the order number is "N" followed by the status.
     */
    private fun order(status: Int, expire: Long?, goods: Int = 1) =
        OrderListInfoBean("N$status", List(goods) { GOODS }, 100, 0, 100, 0, status, expire)

    @Test
    fun payableUntilTheCountdownRunsOutAndOnlyWhenUnpaid() {
        // With offset 4, the two-goods order takes positions 4–7 (header, 2 products, footer) and
        // the next order takes 8–10. That is why rows[4] is the second order's header.
        val rows = OrderListRow.flatten(listOf(order(1, 5_000, goods = 2), order(3, 5_000)), now = 1_000, offset = 4)
        val unpaid = (rows[0] as OrderListRow.Header).group
        val paid = (rows[4] as OrderListRow.Header).group
        assertEquals(listOf(4, 7, 8, 10), listOf(unpaid.headerPosition, unpaid.footerPosition, paid.headerPosition, paid.footerPosition))
        assertTrue(rows[3] is OrderListRow.Footer && rows[3].group === unpaid)

        // The deadline is now + expire = 1 000 + 5 000 = 6 000, so at 4 000 the remaining time is
        // 2 000. At 9 000, past the deadline, it is clamped to 0.
        assertEquals(2_000, unpaid.remaining(4_000))
        // Paying is allowed up to 5 999 and refused from 6 000 on, so the deadline instant itself
        // counts as expired.
        assertTrue(unpaid.canPay(5_999))
        assertFalse(unpaid.canPay(6_000))
        assertEquals(0, unpaid.remaining(9_000))
        assertFalse(paid.canPay(1_000))
        // flatten is called here without an offset, so the header sits at its default position.
        // Only the group's canPay result is checked.
        val noTime = (OrderListRow.flatten(listOf(order(1, null)), now = 1_000)[0] as OrderListRow.Header).group
        assertFalse(noTime.canPay(1_000))
    }

    private companion object {
        /**
         * Built from JSON with Gson, so only skuId and name are set and every other field keeps
         * what Gson leaves there.
         */
        val GOODS: GoodsBean = com.google.gson.Gson().fromJson("{\"skuId\":1005,\"name\":\"x\"}", GoodsBean::class.java)
    }
}
