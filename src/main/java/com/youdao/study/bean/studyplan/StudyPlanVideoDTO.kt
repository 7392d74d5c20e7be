package com.youdao.study.bean.studyplan

/**
 * videoId and productId have no defaults, so every constructor call must pass them, even as null.
 */
data class StudyPlanVideoDTO(
        val videoPackageContentId: Long = 0,// 视频包内容ID
        val subject: StudyPlanSubjectDTO? = null,// 科目
        val videoId: Long?,// 视频ID
        val videoName: String = "",// 视频名称
        val examKeyName: String = "",// 考点名称
        val difficulty: Int = 0,// 难度系数
        val duration: Long = 0,// 视频时长
        val accumulativeDuration: Long = 0,// 累计时长
        val productId: Long?,// 视频产品的ID
        val learned: Boolean = false, // 是否已学过
        val serviceStatus: Int = 0// 课程服务状态
)
