package com.youdao.study.bean.studyplan

/**
 * 查询排课计划结果
 */
data class StudyPlanResult(
    val scheduleList: List<StudyPlanScheduleDTO>? = null
)
