package com.youdao.order.bean.order

import java.io.Serializable

// 申请退款中显示的商品信息
data class SelectProductInfo(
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
        var realPayAmount: Long? = null,
        // 退款扩展属性
        var productRefundOption: SelectProductRefundInfo,
        // 是否已被选择
        var isSelect: Boolean) : Serializable
