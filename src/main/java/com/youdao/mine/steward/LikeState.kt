/*
 * Holds a like count and a liked flag; either one may be null.
 */
package com.youdao.mine.steward

data class LikeState(
    val likeCount: Int?,
    val liked: Boolean?
)
