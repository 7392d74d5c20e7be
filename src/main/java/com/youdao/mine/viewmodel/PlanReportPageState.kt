/*
 * Carries one loaded page of plan reports with its refresh and paging flags.
 */
package com.youdao.mine.viewmodel

import com.youdao.mine.model.PlanReport

data class PlanReportPageState(
    val list: List<PlanReport>,
    val isRefresh: Boolean,
    val hasNext: Boolean
)
