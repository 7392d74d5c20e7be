/*
 * Event carrying a tab index, 0 or 1 per its constants and defaulting to 0, plus a key.
 */
package com.youdao.aicommon.event

/**
 * 学习计划页：切换到指定 Tab
 */
class OpenStudyPlanTabEvent(val tabIndex: Int = TAB_STUDY_PLAN) {
    companion object {
        const val KEY = "open_study_plan_tab"
        const val TAB_STUDY_PLAN = 0
        const val TAB_ALL_COURSES = 1
    }
}
