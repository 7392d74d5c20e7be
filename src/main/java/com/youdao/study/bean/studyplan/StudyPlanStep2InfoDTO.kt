package com.youdao.study.bean.studyplan

/**
 * 根据用户选择的课程，更新视频包步骤二Bean信息
 */
data class StudyPlanStep2InfoDTO(
        val grade: IdNameDTO? = null,//年级
        val subject: IdNameDTO? = null,// 科目
        val classId: Long = 0,//班级ID
        val quarter: QuarterDTO? = null,// 学期信息
        val canVideoCount: Int = 0,// 可选视频个数
        val suggestVideoMinCount: Int = 0,// 建议视频最小个数
        val suggestVideoMaxCount: Int = 0,// 建议视频最大个数
        val suggestExamKeyMinCount: Int = 0,// 建议考点最小个数
        val suggestExamKeyMaxCount: Int = 0,// 建议考点最大个数
        val suggest: String? = null,// 建议文案
        val lastScheduleStat: LastScheduleStatDTO? = null,// 上次提交的信息
        val classCount: Int = 0// 学生的班级数量
)
