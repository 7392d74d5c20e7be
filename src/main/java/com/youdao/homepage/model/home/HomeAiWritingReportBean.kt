/*
 * Tag, title, description, action text, badge fields and jump URL for the AI writing report card.
 */
package com.youdao.homepage.model.home

/**
 * badgeCount is held as a String rather than a number.
 */
data class HomeAiWritingReportBean(
    val tagText: String? = null,
    val title: String? = null,
    val description: String? = null,
    val actionText: String? = null,
    val badgeCount: String? = null,
    val badgeUnitText: String? = null,
    val badgeStatusText: String? = null,
    val jumpUrl: String? = null
)
