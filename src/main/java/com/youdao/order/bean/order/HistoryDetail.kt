/*
 * A status and its text, with a nullable history list that starts empty.
 */
package com.youdao.order.bean.order

class HistoryDetail(
  var status: String,
  var statusTxt: String,
  var historyItems: MutableList<HistoryItem>? = ArrayList()
)
