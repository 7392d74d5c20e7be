/*
 * Links an optional subject to its exam key count, which defaults to zero.
 */
package com.youdao.study.bean.studyplan

data class ScheduleStatDTO(
    val subject: IdNameDTO? = null,
    val examKeyCount: Int=0
)
