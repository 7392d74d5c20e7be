/*
 * Holds one page of resource items with nullable total and next-page flag.
 */
package com.youdao.mine.steward

data class ResourcePage(
    val totalCount: Long?,
    val hasNext: Boolean?,
    val list: List<ResourceItem>?,
)
