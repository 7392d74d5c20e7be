/*
 * Home AI learning tool section: progress counts plus optional writing report and correction
 * cards.
 */
package com.youdao.homepage.model.home

/**
 * Only remaining defaults to 0; finished and total default to null.
 */
data class HomeAiLearningToolBean(
    val sectionTitle: String? = null,
    val finished: Int? = null,
    val remaining: Int? = 0,
    val total: Int? = null,
    val report: HomeAiWritingReportBean? = null,
    val correction: HomeAiWritingCorrectionBean? = null
)
