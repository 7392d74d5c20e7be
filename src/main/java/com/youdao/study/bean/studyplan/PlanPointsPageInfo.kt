/*
 * Immutable holder of page display values; every field has a default (zero or empty string), so it
 * can be built with no arguments, and copy can change single fields.
 */
package com.youdao.study.bean.studyplan

data class PlanPointsPageInfo(
    val planStatus: Int = 0,
    val gradeName: String = "",
    val subjectName: String = "",
    val quarterName: String = "",
    val quarterTypeName: String = "",
    val quarterMatchText: String = "",
    val classCount: Int = 0,
    val canVideoCount: Int = 0,
    val suggestVideoMinCount: Int = 0,
    val suggestVideoMaxCount: Int = 0,
    val suggestExamKeyMinCount: Int = 0,
    val suggestExamKeyMaxCount: Int = 0,
    val suggest: String = "",
)
