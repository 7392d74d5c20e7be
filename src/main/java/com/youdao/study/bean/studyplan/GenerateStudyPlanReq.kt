/*
 * Carries a quarterId, a classId and a list of planVideoPackageContentIds, defaulting to zero,
 * zero and an empty list.
 */
package com.youdao.study.bean.studyplan

data class GenerateStudyPlanReq(
    val quarterId: Long = 0L,
    val classId: Long = 0L,
    val planVideoPackageContentIds: List<Long> = emptyList()
)
