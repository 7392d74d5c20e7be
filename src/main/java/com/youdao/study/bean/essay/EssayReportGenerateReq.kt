/*
 * Sends a request id along with the labeled image URLs and their sizes.
 */
package com.youdao.study.bean.essay

data class EssayReportGenerateReq(
    val requestId: String,
    val markedTextUrls: List<EssayReportImageMetaDTO>
)
