/*
 * Holds video counts, a per-video price, and paid and deducted amounts as Long values, and is
 * Serializable.
 */
package com.youdao.order.bean.order

import java.io.Serializable

data class VideoCost(
    var priceVideoCount: Long,
    var costVideoCount: Long,
    var videoPrice: Long,
    var realPayAmount: Long,
    var deduceAmount: Long
) : Serializable
