/*
 * Lists the two modes a learning info page can be shown in.
 */
package com.youdao.study.bean.studyplan

enum class LearningInfoPageMode {
    DAY_HOUR,
    CYCLE_DAY_HOUR
}
