/*
 * Holds one outline entry with its title, order value and optional sub-outlines.
 */
package com.youdao.study.bean.studyplan

data class PlanOutlineDTO(
    val id: Long = 0L,
    val title: String? = null,
    val order: Int = 0,
    val subOutlines: List<PlanSubOutlineDTO>? = null
)
