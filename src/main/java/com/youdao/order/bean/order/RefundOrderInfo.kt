/*
 * Wraps a single outer identifier string for a refund order.
 */
package com.youdao.order.bean.order

/**
 * As a data class, equality compares only outerId.
 */
data class RefundOrderInfo(

        var outerId : String
)
