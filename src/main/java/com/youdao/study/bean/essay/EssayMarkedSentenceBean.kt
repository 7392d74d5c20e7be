package com.youdao.study.bean.essay

/**
 * <p>@className    :   EssayMarkedSentenceBean
 * <p>@description  :   作文标记信息bean
 */
data class EssayMarkedSentenceBean(
    var number: Int? = null,
    var text: String? = null,
    var start: Int? = null,
    var end: Int? = null,
    var wordStart: Int? = null,
    var wordEnd: Int? = null,
    var boxes: List<EssayMarkBoxBean>? = null
)
