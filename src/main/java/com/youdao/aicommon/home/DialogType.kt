package com.youdao.aicommon.home

/**
 * 营销弹窗类型枚举（按优先级从高到低排列）
 */
enum class DialogType(
    val priority: Int,
    val onlyShowOnce: Boolean = false,
    val needLoginStatus: Boolean = false
) {
    /**
     * 版本更新弹窗
     */
    VERSION_UPDATE(priority = 0, onlyShowOnce = true),

    /**
     * 年级选择弹窗
     */
    GRADE_SELECTION(priority = 1, onlyShowOnce = true)
}
