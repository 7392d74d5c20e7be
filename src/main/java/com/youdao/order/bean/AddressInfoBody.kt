/*
 * Bundles an optional receive address with contact name, mobile and a default flag.
 */
package com.youdao.order.bean

import java.io.Serializable

data class AddressInfoBody(
    var receiveAddress: ReceiveAddress? = null,
    var name: String = "",
    var mobile: String = "",
    var defaulted: Boolean = false
) : Serializable
