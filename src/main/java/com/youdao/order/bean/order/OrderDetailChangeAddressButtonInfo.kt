/*
 * Pairs an integer status code with an optional message for changing an order's address.
 */
package com.youdao.order.bean.order

import java.io.Serializable

data class OrderDetailChangeAddressButtonInfo(
    val changeAddressButtonStatus: Int?,
    val message: String?
) : Serializable
