/*
 * Holds day counts, a daily price, and paid and deducted amounts, and implements Serializable.
 */
package com.youdao.order.bean.order

import java.io.Serializable

data class ServiceCost(
    var serviceDayCount: Int,
    var costDayCount: Int,
    var priceEveryDay: Long,
    var realPayAmount: Long,
    var deduceAmount: Long
) : Serializable
