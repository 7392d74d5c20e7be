/*
 * Flat address record with contact details; id may be null, and every other field defaults to
 * empty.
 */
package com.youdao.order.bean

data class ReceiveAddress(
    var id: String? = null,
    var province: String = "",
    var city: String = "",
    var area: String = "",
    var name: String = "",
    var mobile: String = "",
    var address: String = ""
)
