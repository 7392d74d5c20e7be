/*
 * Serializable record with no defaults, so every field must be passed; only userId and orderId are
 * non-null.
 */
package com.youdao.pay.bean

import java.io.Serializable

data class PaySuccess(
    var userId: String,
    var guideTitle: String?,
    var orderId: Long,
    var qrcode: String?,
    var type: Int?,
    var guideWords: String?,
    var guideWordsNew: String?,
    var productName: String?,
    var productNames: List<String>?
):Serializable
