/*
 * Carries a payment result type, which defaults to the SUCCESS code of 0.
 */
package com.youdao.pay.event

class PaySuccessEvent(
    var type: Int = SUCCESS,
) {
    companion object {
        const val KEY = "paySuccess" // 支付成功

        const val SUCCESS = 0 // 成功状态

        const val FAIL = -1 // 失败状态
    }
}
