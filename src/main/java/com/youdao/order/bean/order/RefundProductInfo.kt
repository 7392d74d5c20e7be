/*
 * Describes one product in a refund, with image, card type, authors, name, optional costs and
 * amounts, and is Serializable.
 */
package com.youdao.order.bean.order

import java.io.Serializable

/**
 * Only authors, the two costs, realAmount and alreadyRefundAmount are nullable; authors defaults
 * to an empty ArrayList, the others to null.
 */
data class RefundProductInfo(
    var id: Long,
    var detailHeaderImage: String,
    var cardType: CardType,
    var authors: List<String>? = ArrayList(),
    var name: String,
    var videoCost: VideoCost? = null,
    var serviceCost: ServiceCost? = null,
    var realAmount: Long? = null,
    var alreadyRefundAmount: Long? = null,
    var deduceAmount: Long,
    var refundAmount: Long
): Serializable
