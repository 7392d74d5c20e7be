/*
 * Pairs a grade id with its name, which default to zero and empty text.
 */
package com.youdao.study.bean.studyplan

data class ScheduleGradeDTO(
    val id: Int = 0,
    val name: String = ""
)
