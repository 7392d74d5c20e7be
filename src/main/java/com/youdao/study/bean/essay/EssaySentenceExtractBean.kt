/*
 * One numbered extracted sentence, with its start and end span and a list of boxes whose entries
 * may be null.
 */
package com.youdao.study.bean.essay

data class EssaySentenceExtractBean(
    var number: Int? = null,
    var text: String? = null,
    var start: Int? = null,
    var end: Int? = null,
    var boxes: List<EssayMarkBoxBean?>? = null
)
