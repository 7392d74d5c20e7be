/*
 * Pairs one character string with its rectangle location; both default to null.
 */
package com.youdao.study.bean.essay

data class EssayOcrCharBean(
    var ch: String? = null,
    var location: EssayRectLocationBean? = null
)
