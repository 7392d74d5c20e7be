/*
 * Gathers completed and unfinished counts, unfinished exam point names, a completion rate and an
 * evaluate string into one immutable value.
 */
package com.youdao.study.bean.studyplan

/**
 * Every field has a default, so a no-argument instance has both flags false, every count zero and
 * an empty names list.
 */
data class LastQuarterReviewSummary(
    val hasLastQuarterData: Boolean = false,
    val allCompleted: Boolean = false,
    val completedExamPointCount: Int = 0,
    val completedVideoCount: Int = 0,
    val unfinishedTopicCount: Int = 0,
    val unfinishedExamPointCount: Int = 0,
    val unfinishedVideoCount: Int = 0,
    val unfinishedExamPointNames: List<String> = emptyList(),
    val completionRate: Int = 0,
    val evaluate: String = ""
)
