package com.quanevan.bean

/**
 * 支付 bean
 */
data class PayOrderRequestBody(
    var orderNo: String? = null,
    var subOrderNo: String? = null,

    var payType: String? = null,

    var openid: String? = null,
    var wxSdkVersion: String? = null,
    var appId: String = "10000"
)
