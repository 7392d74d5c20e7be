package com.youdao.order.bean.order

import java.io.Serializable

// 退款历史商品
data class RefundRecordProductInfo(
        // 商品id
        var id: Long,
        // 封面图
        var detailHeaderImage: String,
        // 商品类型
        var cardType: CardType,
        // 作者列表
        var authors: List<String>? = arrayListOf(),
        // 商品名称
        var name: String,
        // 实付金额
        var realAmount: Long): Serializable
