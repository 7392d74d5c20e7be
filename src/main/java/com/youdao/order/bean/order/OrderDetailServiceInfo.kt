/*
 * A mutable data holder for a title, a service period and a Long price.
 */
package com.youdao.order.bean.order

data class OrderDetailServiceInfo(
    var title: String,
    var servicePeriod: String,
    var priceOfFen: Long
)
