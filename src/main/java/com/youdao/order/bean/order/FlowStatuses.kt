/*
 * One flow step: display text, detail, occurrence time and integer code.
 */
package com.youdao.order.bean.order

data class FlowStatuses(var showDesc: String, var detail: String, var occurTime: Long, var code: Int)
