/*
 * Result of an SMS code request; smsEnabled is true unless a value is given.
 */
package com.youdao.mine.model

data class SmsBean (
    // 请求验证码是否成功
    var success: Boolean? = null,
    // 验证码是否可用
    var smsEnabled: Boolean = true
)
