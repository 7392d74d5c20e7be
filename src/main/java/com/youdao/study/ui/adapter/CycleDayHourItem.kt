/*
 * Holds a titled optional date range with an hour count; every field is defaulted.
 */
package com.youdao.study.ui.adapter

data class CycleDayHourItem(
    val title: String = "",
    val startDate: String? = null,
    val endDate: String? = null,
    val hourCount: Int = 0
)
