/*
 * Response wrapper holding a quarter, task list and status, each nullable.
 */
package com.youdao.homepage.model

data class StudyPlanTaskResponse(
    val quarter: StudyPlanQuarterBean? = null,
    val taskList: List<StudyPlanTaskBean>? = null,
    val status: StudyPlanStatusBean? = null
)
