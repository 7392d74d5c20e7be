/*
 * Holds one schedule's details as an immutable data class. Every property has a default, so the
 * class can be built with no arguments; missing numbers read as zero, missing text as empty, and
 * nested objects and lists as null.
 */
package com.youdao.study.bean.studyplan

/**
 * The nested grade, subject, quarter, stat and frequency objects and the day lists are nullable,
 * so callers must null-check them before use.
 */
data class ScheduleDetailResult(
    val scheduleId: Long = 0,
    val scheduleName: String = "",
    val grade: ScheduleGradeDTO? = null,
    val subject: ScheduleSubjectDTO? = null,
    val quarter: ScheduleQuarterDTO? = null,
    val classId: Long = 0,
    val startDate: String = "",
    val endDate: String = "",
    val score: Float = 0.0f,
    val maxScore: Float = 0.0f,
    val targetScore: Float = 0.0f,
    val frequency: Int = 0,
    val frequencyDay: List<ScheduleFrequencyDayDTO>? = null,
    val frequencyWeek: ScheduleFrequencyWeekDTO? = null,
    val scheduleStat: ScheduleStat? = null,
    val firstMonth: Int = 0,
    val schedule: List<ScheduleDayDTO>? = null,
    val summary: String = ""
)
