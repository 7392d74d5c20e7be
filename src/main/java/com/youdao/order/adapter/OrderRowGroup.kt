package com.youdao.order.adapter

import com.youdao.order.bean.order.OrderListInfoBean

/**
 * Countdown bookkeeping for one order while its in-feed rows are flattened.
 *
 * Deadlines are anchored once to a single [now] sample, so groups flattened
 * with the same sample tick down together.
 */
internal class OrderRowGroup(
    val order: OrderListInfoBean,
    now: Long,
    /** Flat position of this group's header row. */
    val headerPosition: Int
) {
    /** Flat position of this group's footer row. */
    var footerPosition: Int = headerPosition + 1
        /**
         * Only code in this module, such as flatten, can move the footer.
         */
        internal set

    /**
     * expireTime is counted from now. Null or negative values make the deadline equal now, so
     * remaining is 0. With now 1000 and expireTime 5000, the deadline is 6000 and remaining(4000)
     * is 2000.
     */
    private val deadline = now + (order.expireTime ?: 0L).coerceAtLeast(0L)

    /** Millis left until this order's payment window closes, never negative. */
    fun remaining(now: Long): Long = (deadline - now).coerceAtLeast(0L)

    fun canPay(now: Long): Boolean {
        // Payable only while orderStatus is 1 and time is still left.
        return order.orderStatus == 1 && remaining(now) > 0
    }
}
