/*
 * Holds one refund's type, reason, amount and flow statuses as a plain data class.
 */
package com.youdao.order.bean.order

/**
 * Both boolean flags default to false, so callers may omit them.
 */
data class RefundInfoDetail(

        var refundType: RefundType,

        var reason: String,

        var hasRefundRecords: Boolean = false,

        var hasExpandProduct: Boolean = false,

        var refundAmount: Long,

        var flowStatuses: List<FlowStatuses>

)
