/*
 * Gathers fourteen essay score dimensions under one total, in two blocks of seven. Every property
 * is nullable and defaults to null, so a missing dimension stays null.
 */
package com.youdao.study.bean.essay

/**
 * As a data class, equals and hashCode compare all fifteen properties, including the nested
 * dimension beans.
 */
data class EssayScoreGroupBean(
    var total: Int? = null,

    var thinking: EssayScoreDimensionBean? = null,
    var struct: EssayScoreDimensionBean? = null,
    var expression: EssayScoreDimensionBean? = null,
    var material: EssayScoreDimensionBean? = null,
    var novelty: EssayScoreDimensionBean? = null,
    var quote: EssayScoreDimensionBean? = null,
    var vocabulary: EssayScoreDimensionBean? = null,

    var neat: EssayScoreDimensionBean? = null,
    var missingTitle: EssayScoreDimensionBean? = null,
    var deviateQuestion: EssayScoreDimensionBean? = null,
    var passiveValue: EssayScoreDimensionBean? = null,
    var wrongWritten: EssayScoreDimensionBean? = null,
    var wordSize: EssayScoreDimensionBean? = null,
    var scrawled: EssayScoreDimensionBean? = null
)
