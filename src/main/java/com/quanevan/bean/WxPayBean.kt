package com.quanevan.bean

/**
 *
*微信支付JavaBean
 */
data class WxPayBean(var appid: String? = null,
                     var partnerid: String? = null,
                     var prepayid: String? = null,
                     var `package`: String? = null,
                     var noncestr: String? = null,
                     var timestamp: String? = null,
                     var sign: String? = null)
