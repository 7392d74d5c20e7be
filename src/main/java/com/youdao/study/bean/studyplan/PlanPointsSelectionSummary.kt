/*
 * Immutable selection counts, all defaulting to zero.
 */
package com.youdao.study.bean.studyplan

data class PlanPointsSelectionSummary(
    val selectedExamPointCount: Int = 0,
    val selectedVideoCount: Int = 0,
    val availableVideoCount: Int = 0,
    val exceedCount: Int = 0,
) {
    /**
     * Recomputed on each read, so exceedCount 2 gives true while 0 or negative gives false.
     */
    val isExceeded: Boolean
        get() = exceedCount > 0
}
