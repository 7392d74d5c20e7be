/*
 * Three fixed constants with no data or behavior attached.
 */
package com.youdao.study.bean.studyplan

enum class PlanPointsDialogState {
    NORMAL,
    EXCEEDED,
    UPDATE_QUARTER,
}
