/*
 * Pairs a bonus and a deduction score group; either may be null.
 */
package com.youdao.study.bean.essay

data class EssayScoreExtractBean(
    var bonus: EssayScoreGroupBean? = null,
    var deduction: EssayScoreGroupBean? = null
)
