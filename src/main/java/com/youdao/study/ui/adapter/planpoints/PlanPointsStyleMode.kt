/*
 * Chooses between inset card rows (NORMAL) and edge-to-edge rows (RECOMMEND).
 */
package com.youdao.study.ui.adapter.planpoints

/**
 * 学习计划知识点树展示样式。
 */
enum class PlanPointsStyleMode {
    NORMAL,
    RECOMMEND
}
