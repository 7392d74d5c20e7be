package com.youdao.study.bean.studyplan

/**
 * 排课计划，以日期归并的视频及统计
 */
data class StudyPlanScheduleDTO(
    val date: String = "",
    val scheduleVideoList: List<StudyPlanVideoDTO>? = null,
    val scheduleStatList: List<StudyPlanStatDTO>? = null
)
