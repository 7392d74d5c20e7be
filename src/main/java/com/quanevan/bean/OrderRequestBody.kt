package com.quanevan.bean

/**
 * 订单 req bean
 */
data class OrderRequestBody(
    var skuIds: List<Long>
)
