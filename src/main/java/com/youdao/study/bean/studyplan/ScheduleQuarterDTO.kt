/*
 * Holds a quarter's id, names, optional type, and start and end year and month.
 */
package com.youdao.study.bean.studyplan

data class ScheduleQuarterDTO(
    val id: Int=0,
    val name: String="",
    val fullName: String="",
    val type: ScheduleQuarterTypeDTO? = null,
    val startYear: Int=0,
    val endYear: Int=0,
    val startMonth: Int=0,
    val endMonth: Int=0
)
