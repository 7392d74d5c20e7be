package com.youdao.order.bean.order

// 退款分类
data class RefundType(
        // 退款类型
        var code: Int,
        // 退款描述，展示用
        var desc: String
)
