/*
 * Immutable node with an id, nullable title, order and nullable list of PlanExamPointDTO children.
 */
package com.youdao.study.bean.studyplan

data class PlanSubOutlineDTO(
    val id: Long = 0L,
    val title: String? = null,
    val order: Int = 0,
    val subOutlines: List<PlanExamPointDTO>? = null,
)
