/*
 * Holds an optional goods list plus nullable total, discount and real-pay amounts, all mutable.
 */
package com.youdao.aicommon.bean

data class OrderSureBean(
    var goodsList: List<GoodsBean>?,
    var totalAmount: Long?,
    var discountAmount: Long?,
    var realPayAmount: Long?
)
