package com.youdao.study.bean.essay

/**
 * <p>@className    :   EssayOcrEditReq
 * <p>@description  :   作文批改ocr修改需要提交的数据
 */
data class EssayOcrEditReq(
    val requestId: String,//批改id
    val topic: String?,
    val title: String?,
    val content: String?
)
