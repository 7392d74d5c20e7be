/*
 * Holds an essay's score and level, with its base, bonus and deduction parts; every field is
 * nullable.
 */
package com.youdao.study.bean.essay

data class EssayScoreInfoBean(
    var score: Int? = null,
    var levelId: Int? = null,
    var level: String? = null,
    var baseScore: Int? = null,
    var bonusScore: Int? = null,
    var deductionScore: Int? = null,
)
