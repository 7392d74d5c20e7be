/*
 * One filter option whose selection flag can be toggled in place.
 */
package com.youdao.homepage.model.recommend

data class FilterItemEntity(
    val id: Int,
    val name: String,
    var isSelect: Boolean = false //默认 未选中
)
