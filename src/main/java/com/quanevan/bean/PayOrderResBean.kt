/*
 * Carries an order number, Alipay or WeChat pay parameters and a free flag.
 */
package com.quanevan.bean

data class PayOrderResBean(
    var orderNo: String?,
    var alipayParam: String?,
    var wxpayParam: WxPayBean?,
    var free: Boolean? = false,
)
