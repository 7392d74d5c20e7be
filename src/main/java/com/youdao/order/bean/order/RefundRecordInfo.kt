package com.youdao.order.bean.order

import java.io.Serializable

// 商品退款历史中的实体
data class RefundRecordInfo(// 退款日期
        var refundDate: Long,
        // 支付方式
        var refundPayWay: String,
        // 退款原因
        var refundType: String,
        // 退款金额
        var refundAmount: Long): Serializable
