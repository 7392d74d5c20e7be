package com.youdao.homepage.model

/**
 * Study plan class information
 */
data class StudyPlanClassBean(
    val classId: Long = 0L,
    val skuId: Long = 0L,
    val skpId: Long = 0L,
    val spuName: String? = null
)
