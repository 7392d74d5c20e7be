/*
 * Serializable video record whose id fields default to -1 and whose strings default to empty when
 * not supplied.
 */
package com.youdao.download.model

import java.io.Serializable

data class VideoInfoBean(
    val videoId: String? = "",
    var courseVideoId: Long? = -1L,
    var moduleId: Long? = -1L,
    var topPicId: Long? = -1L,
    var pointId: Long? = -1L,
    val playAuth: String? = "",
    val expireStatus: Int = 0
) : Serializable
