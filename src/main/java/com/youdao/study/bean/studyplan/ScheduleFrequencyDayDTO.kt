/*
 * Holds a date range with a lesson count, which default to empty text and zero.
 */
package com.youdao.study.bean.studyplan

data class ScheduleFrequencyDayDTO(
    val startDate: String = "",
    val endDate: String = "",
    val lessonCnt: Int = 0
)
