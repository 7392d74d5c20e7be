/*
 * Wraps a LogisticsHistoryInfo as a multi-type list row, where the type field chooses the row
 * kind.
 */
package com.youdao.order.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity

class LogisticsHistory : MultiItemEntity {

  companion object {
    const val TYPE_ADDRESS = 0
    const val TYPE_STATUS = 1
    const val TYPE_NO = 2
  }

  override val itemType: Int
    get() = type

  var type: Int = 0
  /**
   * Must be assigned before it is first read, or the access throws.
   */
  lateinit var item: LogisticsHistoryInfo
}
