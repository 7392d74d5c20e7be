/*
 * String key names for pay-flow values: submitted price in fen, agreement check, products,
 * address, coupon, order, status.
 */
package com.youdao.pay.consts

/**
 * 支付相关常量类
 */

object PayConsts {
    const val SUBMIT_PRICE_OF_FEN = "submitPriceOfFen"
    const val CHECK_AGREEMENT = "checkAgreement"
    const val PRODUCT_IDS = "productIds"
    const val RECEIVE_ADDRESS = "receiveAddress"
    const val COUPON_OUT_ID = "couponOutId"
    const val ORDER_ID = "orderId"
    const val PAY_STATUS = "payStatus"
}
