/*
 * Holds a section heading's title, description and show-more flag, all defaulted.
 */
package com.youdao.homepage.model.multiType

data class HomeExperienceTitle(
    val title: String? = "",
    val desc: String? = "",
    val isShowMore: Boolean = false //是否显示更多
)
