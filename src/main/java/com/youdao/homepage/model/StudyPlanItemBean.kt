/*
 * Holds one study plan item as read-only data, with every property defaulted so it builds with no
 * arguments.
 */
package com.youdao.homepage.model

data class StudyPlanItemBean(
    val moduleId: Int = 0,
    val moduleName: String = "",
    val title: String = "",
    val subTitle: String = "",
    val actionText: String = "去定制",
    val quarterId: Long = 0,
    val classOptions: List<StudyPlanClassBean> = emptyList(),
    val selectedClassId: Long = 0,
    val planStatus: Int = 0
)
