/*
 * Pairs a date string with a nullable list of scheduled video briefs.
 */
package com.youdao.study.bean.studyplan

data class ScheduleDayDTO(
    val date: String = "",
    val scheduleVideoList: List<ScheduleVideoBriefDTO>? = null
)
