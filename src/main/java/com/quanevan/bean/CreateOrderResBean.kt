package com.quanevan.bean

/**
 * 创建订单 res bean
 */
data class CreateOrderResBean(
    var orderNo: String?,
    var orderStatus: Int?,
)
