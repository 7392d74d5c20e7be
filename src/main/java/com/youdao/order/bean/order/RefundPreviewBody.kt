/*
 * Pairs one order id with a list of product ids.
 */
package com.youdao.order.bean.order

/**
 * Nothing here checks that productIds is non-empty or free of duplicates.
 */
data class RefundPreviewBody(

        var orderId: Long,

        var productIds: List<Long>
)
