/*
 * Serializable holder built empty and filled by setters; orderId and payExtraParamDTO start null
 * and isDiscountZeroOder starts false.
 */
package com.youdao.pay.bean

import java.io.Serializable

/**
 * 支付结果
 */
class PaymentResultModel: Serializable {
    var orderId: Long? = null

    /**
     * 支付参数
     */
    var payExtraParamDTO: PaymentParams? = null

    /**
     * 是否 0 元订单
     */
    var isDiscountZeroOder: Boolean = false
}
