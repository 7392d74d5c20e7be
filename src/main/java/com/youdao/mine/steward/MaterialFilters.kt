/*
 * Holds two nullable FilterOption lists, fileTypes and subjects; either may be null.
 */
package com.youdao.mine.steward

data class MaterialFilters(
    val fileTypes: List<FilterOption>?,
    val subjects: List<FilterOption>?
)
