/*
 * A mutable data holder for a title, a validity period and a Long price.
 */
package com.youdao.order.bean.order

data class OrderDetailVideoInfo(var title: String,var validPeriod: String,var priceOfFen: Long)
