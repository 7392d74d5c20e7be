package com.youdao.study.bean.essay

/**
 * 学科 bean
 */
data class EssaySubjectBean(

    /**
     * id
     */
    var id: Int? = null,

    /**
     * 学科名称
     */
    var name: String? = null
)
