/*
 * Pairs one product's info with the refund entries recorded against it.
 */
package com.youdao.order.bean.order

/**
 * Equality compares both fields, including the list's contents.
 */
data class RefundRecord(

    var productInfo: RefundRecordProductInfo,

    var refundInfos: List<RefundRecordInfo>

)
