/*
 * Serializable address whose fields all default to empty strings and are never null.
 */
package com.youdao.pay.bean

import java.io.Serializable

data class PayReceiveAddress(
    var province: String = "",
    var city: String = "",
    var area: String = "",
    var address: String = "",
    var name: String = "",
    var mobile: String = ""
) : Serializable
