package com.youdao.order.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.youdao.aicommon.bean.GoodsBean
import com.youdao.order.bean.order.OrderListInfoBean

/**
 * One row of the flattened order list.
 *
 * The order feed is composed *on read* into what looks like a single level list:
 * each order contributes a [Header] row, one [Product] row per goods item, then a
 * [Footer] row — all in one `List`, which is what the adapter renders.
 *
 * [MultiItemEntity] comes from `com.chad.library.adapter.base.entity`, so
 * the rows plug into a `BaseMultiItemQuickAdapter` keyed on `itemType`.
 */
internal sealed class OrderListRow(
    /** The order this row belongs to. */
    val group: OrderRowGroup
) : MultiItemEntity {

    /** Order group header row. */
    class Header(group: OrderRowGroup) : OrderListRow(group) {
        override val itemType: Int = TYPE_HEADER
    }

    /** One row per goods item of the order. */
    class Product(
        group: OrderRowGroup,
        val goods: GoodsBean
    ) : OrderListRow(group) {
        override val itemType: Int = TYPE_PRODUCT
    }

    /** Closing row of an order group. */
    class Footer(group: OrderRowGroup) : OrderListRow(group) {
        override val itemType: Int = TYPE_FOOTER
    }

    companion object {
        /**
         * Type values must stay distinct; the multi-item adapter picks the layout by them.
         */
        const val TYPE_HEADER = 1
        const val TYPE_PRODUCT = 2
        const val TYPE_FOOTER = 3

        /**
         * Flatten [orders] into the single level row list the adapter renders.
         *
         * [now] anchors each group's countdown; [offset] is the flat position of
         * the first inserted row.
         */
        fun flatten(
            orders: List<OrderListInfoBean>,
            now: Long,
            offset: Int = 0
        ): List<OrderListRow> {
            val result = ArrayList<OrderListRow>()
            // Every group gets the same now, so their countdowns stay in step.
            orders.forEach { order ->
                val group = OrderRowGroup(order, now, offset + result.size)
                result += Header(group)
                // A null goods list yields only header and footer, with the footer at header + 1.
                order.goodsList.orEmpty().forEach { product ->
                    result += Product(group, product)
                }
                // Taken before the footer is appended, so it equals the footer's own index.
                group.footerPosition = offset + result.size
                result += Footer(group)
            }
            return result
        }
    }
}
