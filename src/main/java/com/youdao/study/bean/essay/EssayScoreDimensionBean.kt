/*
 * Carries one scored essay dimension: score, title, rule texts, a reason, and its marked sentences
 * and wrong words.
 */
package com.youdao.study.bean.essay

data class EssayScoreDimensionBean(
    var score: Int? = null,
    var title: String? = null,
    var rules: MutableList<String>? = null,
    var supplement: MutableList<String>? = null,
    var reason: String? = null,
    var sentences: MutableList<EssayMarkedSentenceBean>? = null,
    var words: MutableList<EssayWrongWordBean>? = null
)
