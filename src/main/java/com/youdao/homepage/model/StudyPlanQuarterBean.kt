/*
 * Quarter with id, nullable names and type, and start and end year and month, each defaulted.
 */
package com.youdao.homepage.model

data class StudyPlanQuarterBean(
    val id: Long = 0,
    val name: String? = null,
    val fullName: String? = null,
    val type: StudyPlanIdNameBean? = null,
    val startYear: Int = 0,
    val endYear: Int = 0,
    val startMonth: Int = 0,
    val endMonth: Int = 0
)
