/*
 * Holds one exam point with its title, order value and optional videos.
 */
package com.youdao.study.bean.studyplan

data class PlanExamPointDTO(
    val id: Long = 0L,
    val title: String? = null,
    val order: Int = 0,
    val videos: List<PlanVideoDTO>? = null
)
