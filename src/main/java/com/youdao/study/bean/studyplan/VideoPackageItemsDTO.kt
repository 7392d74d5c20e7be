package com.youdao.study.bean.studyplan

/**
 * 视频包的到的内容项实体类
 */
data class VideoPackageItemsDTO(
        val outlines: MutableList<PlanOutlineDTO>? = null
)
