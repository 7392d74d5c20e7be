/*
 * Carries only the id of an order to cancel.
 */
package com.youdao.order.bean.order

data class OrderCancel(
    var orderId: Long,  // 订单id
)
