/*
 * Pairs a day label with its hour count; neither field has a default.
 */
package com.youdao.study.ui.adapter

data class DayHourItem(
    val dayName:String, //日期
    val hourCount:Int
)
