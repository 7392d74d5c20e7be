/*
 * Summarises one refund request; every field is nullable, so each may be absent.
 */
package com.youdao.order.bean.order

data class RefundInfoBean(
        val orderNo: String?,
        val refundNo: String?,
        val applyTime:String?,
        val refundAmount: Long?)
