/*
 * Card style values; every plan point node starts as SINGLE until reassigned.
 */
package com.youdao.study.bean.studyplan

enum class PlanPointCardStyle {
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM
}
