/*
 * Wraps a nullable status code together with the nullable recognized text fields.
 */
package com.youdao.study.bean.essay

data class EssayOcrRecognizeResultBean(
    val ocrStatus: Int?,
    val ocrRecognizeResp: EssayOcrRecognizeRespBean?
)
