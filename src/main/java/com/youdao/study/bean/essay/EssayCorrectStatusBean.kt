/*
 * Carries a correction status code, sensitive-content text and AI stream items, all nullable.
 */
package com.youdao.study.bean.essay

data class EssayCorrectStatusBean(
    var correctStatus: Int? = null,
    var sensitiveInfo: String? = null,
    var aiStreamDataList: List<EssayAiStreamResultBean>? = null
)
