/*
 * One task, linking grade, subject, quarter and status with its class list, plus classId
 * defaulting to 0.
 */
package com.youdao.homepage.model

data class StudyPlanTaskBean(
    val taskId: Long = 0,
    val taskName: String? = null,
    val grade: StudyPlanIdNameBean? = null,
    val subject: StudyPlanIdNameBean? = null,
    val classList: List<StudyPlanClassBean>? = null,
    val quarter: StudyPlanQuarterBean? = null,
    val status: StudyPlanStatusBean? = null,
    val classId: Long = 0
)
