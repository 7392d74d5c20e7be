/*
 * Carries module, topic, exam key and video counts plus four level percentages, all defaulting to
 * zero.
 */
package com.youdao.study.bean.studyplan

data class ScheduleStat(
    val moduleCount: Int=0,
    val topicCount: Int=0,
    val examKeyCount: Int=0,
    val videoCount: Int=0,

    val level1Percentage: Int=0,

    val level2Percentage: Int=0,

    val level3Percentage: Int=0,

    val level4Percentage: Int=0,
)
