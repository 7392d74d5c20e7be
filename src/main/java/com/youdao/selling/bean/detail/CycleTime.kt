/*
 * Pairs a start and an end date-time, both held as Long values.
 */
package com.youdao.selling.bean.detail

data class CycleTime(
  var startDateTime: Long,
  var endDateTime: Long
)
