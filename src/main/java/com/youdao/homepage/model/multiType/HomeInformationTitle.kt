/*
 * Heading data whose show-more flag has no default, so callers must pass it.
 */
package com.youdao.homepage.model.multiType

data class HomeInformationTitle(
    val title: String? = "",
    val desc: String? = "",
    val isShowMore: Boolean //是否显示更多
)
