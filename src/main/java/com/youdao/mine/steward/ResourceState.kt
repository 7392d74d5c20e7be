/*
 * Tracks list state for one type and subject filter; a fresh state starts at page 1 with hasNext
 * true and no items.
 */
package com.youdao.mine.steward

data class ResourceState(
    val type: Long?,
    val subject: Long?,
    val items: List<ResourceItem> = emptyList(),
    val total: Long? = null,
    val nextPage: Int = 1,
    val hasNext: Boolean = true,
    val refreshing: Boolean = false,
    val error: Boolean = false,
    val refreshError: Boolean = false,
)
