package com.youdao.study.bean.essay

/**
 * 错字数据 bean
 */
data class EssayWrongWordBean(

    /**
     * 错字编号
     */
    var number: Int? = null,

    /**
     * 错字文本
     */
    var text: String? = null,

    /**
     * 错字原始文本
     */
    var wrongWord: String? = null,

    /**
     * 纠正为正确的文本
     */
    var correctWord: String? = null,

    /**
     * 起始位置
     */
    var start: Int? = null,

    /**
     * 结束位置
     */
    var end: Int? = null,

    /**
     * 标注框数据
     */
    var boxes: List<EssayMarkBoxBean>? = null
)
