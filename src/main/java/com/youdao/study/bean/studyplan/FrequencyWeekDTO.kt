/*
 * Holds seven integer counts, day1 through day7, each zero when omitted.
 */
package com.youdao.study.bean.studyplan

data class FrequencyWeekDTO(
    val day1: Int = 0,
    val day2: Int = 0,
    val day3: Int = 0,
    val day4: Int = 0,
    val day5: Int = 0,
    val day6: Int = 0,
    val day7: Int = 0
)
