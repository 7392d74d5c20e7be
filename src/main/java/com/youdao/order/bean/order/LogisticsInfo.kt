/*
 * Describes one shipment: goods, tracking number, carrier, status and delivery address, plus an
 * optional list of history steps.
 */
package com.youdao.order.bean.order

/**
 * historyDetails defaults to null when it is not supplied.
 */
data class LogisticsInfo(
    var id: Long,
    var goodsName: String,  // 商品名称
    var expressId: String,  // 物流单号
    var expressCompany: String,  // 物流公司
    var status: Status,
    var jpkLogisticsId: String,  // 精品课logisticsId
    var productName: String,
    var receiveAddress: String,  // 收货地址
    val historyDetails: List<HistoryDetail>? = null,  // 流程数组信息
)
