package com.youdao.homepage.model

/**
 * Study plan header information
 */
data class StudyPlanHeaderBean(
    val state: StudyPlanHeadState = StudyPlanHeadState.NO_COURSE,
    val termLabel: String = "",
    val greeting: String = "",
    val desc: String = "",
    val primaryActionText: String = "",
    val plans: List<StudyPlanItemBean> = emptyList()
)
