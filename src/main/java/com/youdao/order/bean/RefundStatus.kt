/*
 * Says whether a refund is allowed; rejectReason is empty unless given.
 */
package com.youdao.order.bean

data class RefundStatus(var canRefund:Boolean, var rejectReason:String ="")
