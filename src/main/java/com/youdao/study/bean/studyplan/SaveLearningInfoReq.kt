/*
 * Carries the data for saving learning info: quarter and class ids, three scores, a study
 * frequency, and optional day or week details, which default to null.
 */
package com.youdao.study.bean.studyplan

data class SaveLearningInfoReq(
    val quarterId: Long,
    val classId: Long,
    val score: Float,
    val maxScore: Float,
    val targetScore: Float,
    val frequency: Int,
    val frequencyDay: List<FrequencyDayDTO>? = null,
    val frequencyWeek: FrequencyWeekDTO? = null
)
