/*
 * Holds an image address with an optional width and height.
 */
package com.youdao.mine.steward

data class StewardImage(
    val imgUrl: String?,
    val width: Int?,
    val height: Int?,
)
