package com.youdao.study.bean.studyplan

/**
 * 补课计划配置
 */
data class StudyPlanConfigDTO(
    val grade: IdNameDTO? = null,
    val subject: IdNameDTO? = null,

    val classId: Long = 0,
    val quarter: QuarterDTO? = null,

    val maxCount: CountLimitDTO? = null,

    // 科目排课视频数量限制
    val maxSubjectCount: CountLimitDTO? = null,

    val maxScore: Float = 0.toFloat(),

    val classCount: Int = 0,

    // 已排课程数
    val planClassCount: Int = 0,

    // 时段内排课统计列表
    val scheduleStatList: List<ScheduleStatDTO>? = null,


    // 开始时间
    val startDate: String? = null,

    // 结束时间
    val endDate: String? = null,

    val score: Float = 0.toFloat(),
    val targetScore: Float = 0.toFloat(),

    val frequency: Int = 0,
    val frequencyDay: List<FrequencyDayDTO>? = null,
    val frequencyWeek: FrequencyWeekDTO? = null
)
