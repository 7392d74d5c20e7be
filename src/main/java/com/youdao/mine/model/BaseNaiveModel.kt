/*
 * Pairs a canModify flag with an untyped, nullable maxCount that defaults to null.
 */
package com.youdao.mine.model

data class BaseNaiveModel(
    val canModify: Boolean,
    val maxCount: Any?=null
)
