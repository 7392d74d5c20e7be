/*
 * One logistics entry; only statusContent is required, and updateTime may stay null.
 */
package com.youdao.order.bean.order

data class LogisticsHistoryInfo(
  var statusContent: String,
  var status: String = "",
  var statusTxt: String = "",
  var updateTime: Long? = null
)
