package com.youdao.selling.bean.order

/**
 * @description  服务信息
 */

data class ServiceInfo(
    var title: String? = "",
    var servicePeriod: String? = "",
    var priceOfFen: Long
)
