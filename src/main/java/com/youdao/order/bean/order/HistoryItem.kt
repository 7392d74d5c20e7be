/*
 * One history entry: a status text and the time it was updated.
 */
package com.youdao.order.bean.order

class HistoryItem(var updateTime: Long, var statusTxt: String)
