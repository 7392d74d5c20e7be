package com.youdao.study.bean.essay

/**
 * Size fields are nullable here, unlike the required ones in EssayReportImageMetaDTO.
 */
data class EssayRemoteImageBean(
    val imageUrl: String?,//original image url
    val width: Int?,//the width of image
    val height: Int?//the height of image
)
