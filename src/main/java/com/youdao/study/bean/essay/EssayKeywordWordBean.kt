package com.youdao.study.bean.essay

//关键词中操作的句子信息
data class EssayKeywordWordBean(
        var text: String? = null,// 操作的句子
        var word: String? = null,// 操作的单词
        var start: Int? = null,// 关键词中操作的句子对应的开始index
        var end: Int? = null,// 关键词中操作的句子对应的结束index
        var boxes: MutableList<EssayMarkBoxBean?>? = null,
)
