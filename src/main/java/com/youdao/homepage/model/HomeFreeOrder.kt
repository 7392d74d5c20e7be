/*
 * Wraps the single required order id of a home free order.
 */
package com.youdao.homepage.model

data class HomeFreeOrder(var orderId: Long)
