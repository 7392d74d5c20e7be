/*
 * Holds only the string key for order-status events and carries no data of its own.
 */
package com.youdao.pay.event

class OrderStatusEvent {
    companion object {
        const val KEY = "orderStatus"
    }
}
