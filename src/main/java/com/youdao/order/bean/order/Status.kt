/*
 * Pairs a status code with its text; isSelect defaults to false, so new instances start
 * unselected.
 */
package com.youdao.order.bean.order

data class Status(
    var code: Int,
    var desc: String,
    var latestStatusTxt: String,
    var isSelect: Boolean = false
)
