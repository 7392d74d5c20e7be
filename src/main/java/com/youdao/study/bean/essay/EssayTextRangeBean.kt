package com.youdao.study.bean.essay

/**
 * 作文文本范围 bean
 */
data class EssayTextRangeBean(

    /**
     * 文本起始位置
     */
    var start: Int? = null,

    /**
     * 文本结束位置
     */
    var end: Int? = null
)
