/*
 * Status pair of id and nullable name, defaulting to 0 and null.
 */
package com.youdao.homepage.model

data class StudyPlanStatusBean(
    val id: Int = 0,
    val name: String? = null
)
