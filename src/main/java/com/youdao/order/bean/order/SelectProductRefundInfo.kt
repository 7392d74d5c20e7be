package com.youdao.order.bean.order

import java.io.Serializable

// 退款扩展属性
data class SelectProductRefundInfo(
        // 是否可以退款
        var canRefund: Boolean,
        // 不能退款，给出原因
        var failMessage: String
) : Serializable
