/*
 * Holds one subject's statistics for a date: a video count and its scheduled videos.
 */
package com.youdao.study.bean.studyplan

data class StudyPlanStatDTO(
    val subject: StudyPlanSubjectDTO? = null,
    val videoCount: Int = 0,
    val scheduleVideoList: List<StudyPlanVideoDTO>? = null
)
