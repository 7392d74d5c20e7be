/*
 * Mutable holder for one material location and its keyword locations, with every field defaulting
 * to null.
 */
package com.youdao.study.bean.essay

data class EssayQuestionAnalysisBean(
    var materialAddr: EssayMarkedSentenceBean? = null,
    var keywordAddr: List<EssayMarkedSentenceBean>? = null,
    //去重之后的location对应列表
    var keywordAddrUnique: List<EssayMarkedSentenceBean>? = null
)
