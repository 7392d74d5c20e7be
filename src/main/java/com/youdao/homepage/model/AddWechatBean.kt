/*
 * Holds WeChat friend status, the assistant QR code and a product id, all empty by default.
 */
package com.youdao.homepage.model

data class AddWechatBean(var isFriend: Boolean = false,//是否加过微信
                         var assistantWechatQrcode: String? = null,//二维码
                         var productId: Long?= null,
                         )
