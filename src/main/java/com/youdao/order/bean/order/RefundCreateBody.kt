/*
 * Request body for creating a refund; only comment is optional, defaulting to null.
 */
package com.youdao.order.bean.order

data class RefundCreateBody(var orderId: Long, var reasonCode: Int, var refundAmount: Long, var refundProducts: List<Long>, var comment: String? = null)
