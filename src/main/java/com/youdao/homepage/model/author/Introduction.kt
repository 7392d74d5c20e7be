/*
 * Nullable title-and-content section listed in a teacher's introductions.
 */
package com.youdao.homepage.model.author

data class Introduction(
    val content: String?,
    val title: String?
)
