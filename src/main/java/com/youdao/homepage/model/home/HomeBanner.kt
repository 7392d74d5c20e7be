/*
 * Pairs a banner image URL with its jump URL; both are mutable and nullable.
 */
package com.youdao.homepage.model.home

data class HomeBanner(
    var imageUrl: String?,
    var jumpUrl: String?
)
