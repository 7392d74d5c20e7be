/*
 * Wraps a single scheduleId, which is zero when none is supplied.
 */
package com.youdao.study.bean.studyplan

data class GenerateStudyPlanResult(
    val scheduleId: Long = 0
)
