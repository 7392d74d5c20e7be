package com.youdao.study.bean.essay

//作文关键词信息
data class EssayKeywordExtractBean(
        var keyword: String? = null,//关键词内容
        var words: MutableList<EssayKeywordWordBean?>? = null,// 关键词中操作的句子信息
)
