/*
 * Carries a payment failure, with a type code and an optional order id.
 */
package com.youdao.pay.event

class PayFailEvent(
    var type: Int,
    var orderId: Long? = null,
) {
    companion object {
        const val KEY = "payFail" // 支付失败

        const val NO_PAY = -1 // 未支付

        const val IS_HAVE = 0 // 已支付
    }
}
