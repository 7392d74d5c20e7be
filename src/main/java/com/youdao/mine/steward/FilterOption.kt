/*
 * Pairs an optional id with an optional name; both are nullable.
 */
package com.youdao.mine.steward

data class FilterOption(
    val id: Long?,
    val name: String?
)
