/*
 * Holds a nullable title and content pair with no behaviour.
 */
package com.youdao.homepage.model.author

data class DescBean(
    val title: String?,
    val content: String?
)
