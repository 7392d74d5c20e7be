package com.youdao.study.bean.essay

/**
 * Unlike EssayRemoteImageBean, the URL and size here are required non-null values.
 */
data class EssayReportImageMetaDTO(
    val imageUrl: String,//image url after labeling
    val width: Int,//the width of the labeled image
    val height: Int//the height of the labeled image
)
