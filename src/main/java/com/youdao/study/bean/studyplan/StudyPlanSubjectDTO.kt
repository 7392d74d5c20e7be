package com.youdao.study.bean.studyplan

/**
 * 科目
 */
data class StudyPlanSubjectDTO(
        val id: Int = 0,
        val name: String = ""
)
