package com.youdao.homepage.model

/**
 * Study plan ID and name information
 */
data class StudyPlanIdNameBean(
    val id: Int = 0,
    val name: String? = null
)
