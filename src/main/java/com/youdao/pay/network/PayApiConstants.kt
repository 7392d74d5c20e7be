/*
 * Holds the relative endpoint paths that PayService uses. Three sit under ai-gw-sale for submit,
 * continue-pay and result. Four sit under api/cqx-main for create, pay, pay-check and pay-mode
 * config.
 */
package com.youdao.pay.network

object PayApiConstants {
    /** 提交订单 */
    const val SUBMIT_ORDER = "ai-gw-sale/api/app/v1/order/submit-order"

    /** 继续支付 */
    const val CONTINUE_PAY = "ai-gw-sale/api/app/v1/order/continue/pay-info"

    /** 获取支付结果 */
    const val PAY_RESULT = "ai-gw-sale/api/app/v1/order/pay/result"

    const val CREATE_ORDER = "api/cqx-main/app/order/create"//创建订单
    const val PAY_ORDER = "api/cqx-main/app/order/pay"//支付
    const val PAY_CHECK = "api/cqx-main/app/order/pay-check"//支付验证
    /**
     * The path contains no-auth, and it is the only endpoint here without a Chinese label.
     */
    const val PAY_CONFIG = "api/cqx-main/app/pay/no-auth/pay-mode"
}
