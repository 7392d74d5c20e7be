/*
 * Wraps one order id; instances with equal ids compare equal.
 */
package com.youdao.selling.bean

data class FreeOrder(var orderId: Long)
