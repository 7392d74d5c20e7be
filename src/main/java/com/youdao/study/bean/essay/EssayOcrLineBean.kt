/*
 * Holds a line's text, its character entries and its rectangle; all nullable.
 */
package com.youdao.study.bean.essay

data class EssayOcrLineBean(
    var text: String? = null,
    var chars: List<EssayOcrCharBean>? = null,
    var location: EssayRectLocationBean? = null
)
