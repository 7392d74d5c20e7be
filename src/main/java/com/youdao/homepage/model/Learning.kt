/*
 * Pairs an image URL with a jump URL, both optional.
 */
package com.youdao.homepage.model

data class Learning(var imageUrl: String? = null, var jumpUrl: String? = null)
