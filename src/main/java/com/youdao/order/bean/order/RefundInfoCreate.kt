package com.youdao.order.bean.order

/**
 * 创建申请退款信息
 */
data class RefundInfoCreate(var refundType: RefundType, var reason: List<Status> = arrayListOf(), var refundAmount: Long)
