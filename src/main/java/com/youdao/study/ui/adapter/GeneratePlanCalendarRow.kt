/*
 * Describes one calendar row: a week's date header or its rowIndex-th video slot, with flags that
 * set the row's padding and background.
 */
package com.youdao.study.ui.adapter

import java.time.LocalDate
import java.time.YearMonth

data class GeneratePlanCalendarRow(
    val rowType: Int,
    val weekDates: List<LocalDate>,
    val yearMonth: YearMonth,
    /** 每个日期下展示第几条学习视频（行索引，0起始） */
    val rowIndex: Int = -1,
    /** 该行是否为其所在周的最后一行 */
    val isLastOfWeek: Boolean = false,
    /** 该行是否为整个日历最后一行 */
    val isLastOverall: Boolean = false,
) {
    companion object {
        const val TYPE_DATE_HEADER = 1
        const val TYPE_VIDEO = 2
    }
}
