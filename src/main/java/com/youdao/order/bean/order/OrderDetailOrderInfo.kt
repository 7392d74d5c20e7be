/*
 * Holds an order's id, payment and submission times, delivery address and change-address button
 * state.
 */
package com.youdao.order.bean.order

import java.io.Serializable

/**
 * payType, payTime and changeAddressButtonInfo may be null, and times are kept as strings.
 */
data class OrderDetailOrderInfo(
    var outId: String,
    var payType: String?,
    var submitOrderTime: String,
    var payTime: String?,
    var receiveAddress: OrderDetailAddressInfo,
    var changeAddressButtonInfo: OrderDetailChangeAddressButtonInfo?
) : Serializable
