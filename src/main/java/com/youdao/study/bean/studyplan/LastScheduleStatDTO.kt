/*
 * Carries done and to-do counts, an optional to-do key list and evaluation text, all defaulting to
 * zero or null.
 */
package com.youdao.study.bean.studyplan

data class LastScheduleStatDTO(
    val doneExamKeyCount: Int = 0,
    val doneVideoCount: Int = 0,
    val todoTopicCount: Int = 0,
    val todoExamKeyCount: Int = 0,
    val todoVideoCount: Int = 0,
    val todoExamKeyList: List<String>? = null,
    val evaluate: String? = null
)
