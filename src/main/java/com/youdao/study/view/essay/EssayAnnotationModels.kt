/*
 * Declares the score stamp's top overflow in dp, shared across this package.
 */
package com.youdao.study.view.essay

const val SCORE_STAMP_TOP_OVERFLOW_DP = 12
