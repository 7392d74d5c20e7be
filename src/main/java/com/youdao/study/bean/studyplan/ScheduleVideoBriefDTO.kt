/*
 * Summarizes a video by its package content id, name and difficulty, all defaulting to zero or
 * empty.
 */
package com.youdao.study.bean.studyplan

data class ScheduleVideoBriefDTO(
    val videoPackageContentId: Long=0L,
    val videoName: String="",
    val difficulty: Int = 0
)
