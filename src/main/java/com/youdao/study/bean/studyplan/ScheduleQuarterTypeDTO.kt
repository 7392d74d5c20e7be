/*
 * Pairs a quarter type's id and name, defaulting to zero and empty.
 */
package com.youdao.study.bean.studyplan

data class ScheduleQuarterTypeDTO(
    val id: Int=0,
    val name: String=""
)
