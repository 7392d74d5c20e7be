/*
 * Immutable video record whose fields all have defaults: a nullable title and three boolean flags
 * that start false.
 */
package com.youdao.study.bean.studyplan

data class PlanVideoDTO(
    val id: Long = 0L,
    val title: String? = null,
    val order: Int = 0,
    val difficulty: Int = 0,
    val learned: Boolean = false,
    val curQuarterPlanned: Boolean = false,
    val lastQuarterPlanned: Boolean = false,
)
