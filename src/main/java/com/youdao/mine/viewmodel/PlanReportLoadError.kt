/*
 * Carries a failed plan report load's refresh flag, message and paging flag.
 */
package com.youdao.mine.viewmodel

data class PlanReportLoadError(
    val isRefresh: Boolean,
    val message: String?,
    val hasNext: Boolean
)
