package com.youdao.study.bean.studyplan

/**
 * 多轮信息
 */
data class QuarterDTO(
    val id: Int = 0,
    val name: String? = null,
    val fullName: String? = null,
    val type: IdNameDTO? = null,
    val startYear: Int = 0,
    val endYear: Int = 0,
    val startMonth: Int = 0,
    val endMonth: Int = 0
)
