/*
 * Holds three integer limits named day, weekDay and weekend, each zero unless given.
 */
package com.youdao.study.bean.studyplan

data class CountLimitDTO(
    val day: Int = 0,
    val weekDay: Int = 0,
    val weekend: Int = 0
)
