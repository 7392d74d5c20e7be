/*
 * Builds the request body for changing an order's receiving details: an id plus name, mobile and a
 * nested Address.
 */
package com.youdao.order.bean

data class AddressModifyBody(var id: String, var receiveInfo: ReceiveInfo) {
    companion object {
        /**
         * Turns seven flat strings into the nested shape: orderId becomes id, and the last four
         * fill Address in order.
         */
        fun create(
            orderId: String,
            name: String,
            mobile: String,
            province: String,
            city: String,
            area: String,
            address: String
        ): AddressModifyBody {
            return AddressModifyBody(
                orderId,
                ReceiveInfo(name, mobile, Address(province, city, area, address))
            )
        }
    }
}
