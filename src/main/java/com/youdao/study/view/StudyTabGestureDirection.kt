/*
 * A three-state result for a gesture's direction: not yet decided, horizontal, or not horizontal.
 */
package com.youdao.study.view

/** 手势方向判定结果：未定、水平、非水平 */
internal enum class StudyTabGestureDirection {
    UNDECIDED,
    HORIZONTAL,
    NOT_HORIZONTAL
}
