package com.youdao.order.bean.order

/**
 *  订单信息
 */
data class OrderInfo(
    val id: Long?,
    val orderNo: String?,
    /**
     * 商品总金额
     */
    val goodsAmount: Long?,
    /**
     * 实付金额
     */
    val realPayAmount: Long?,
    /**
     * 优惠金额
     */
    val discountAmount: Long?,
    /**
     * 支付方式
     */
    val payType: String?,
    val submitTime: String?,
    val payTime: String?,
    val expireTime: Long?,
    /**
     * 订单状态
     */
    val orderStatus: Long?,
    val bundleDiscountAmount:Long?=null,
    val voucherAmount:Long?=null)
