package com.youdao.study.bean.studyplan

/**
 * 视频包的内容项结果实体类
 */
data class VideoPackageResult(
        val videoPackageItems: VideoPackageItemsDTO? = null
)
