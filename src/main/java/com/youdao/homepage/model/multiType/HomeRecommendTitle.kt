/*
 * Title row data in which isShowMore, unlike in HomeExperienceTitle, must be given.
 */
package com.youdao.homepage.model.multiType

data class HomeRecommendTitle(
    val title: String? = "",
    val desc: String? = "",
    val isShowMore: Boolean //是否显示更多
)
