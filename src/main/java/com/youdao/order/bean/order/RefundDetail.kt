/*
 * Groups the order, product and refund parts of one refund; none may be null.
 */
package com.youdao.order.bean.order

data class RefundDetail(var orderInfo: RefundOrderInfo, var productInfo: RefundProductInfo, var refundInfo: RefundInfoDetail)
