/*
 * Request body for resuming payment on an existing order by id.
 */
package com.youdao.pay.bean

data class ContinuePayBody(
    var orderId: Long,
    var payType: Int,
    var wxSdkVersion: String? = null // 跳转微信支付的版本
)
