/*
 * Pairs start and end date strings with a lesson count; none of the three has a default, so every
 * caller must pass all of them.
 */
package com.youdao.study.bean.studyplan

data class FrequencyDayDTO(
    val startDate: String,
    val endDate: String,
    val lessonCnt: Int
)
