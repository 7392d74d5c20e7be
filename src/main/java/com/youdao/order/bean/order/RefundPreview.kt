/*
 * Groups the product entries with one refund creation record for a preview.
 */
package com.youdao.order.bean.order

/**
 * hasExpandProduct defaults to false when omitted.
 */
data class RefundPreview(
    var productInfos: List<RefundProductInfo>,
    var refundInfo: RefundInfoCreate,
    var hasExpandProduct: Boolean = false
)
