/*
 * Innermost outline level holding VideoNode items in nullable videos and in children, which starts
 * as an empty list.
 */
package com.youdao.study.bean.detail.video

import com.youdao.study.bean.video.VideoNode

import java.io.Serializable

class SubOutlines : Serializable {
    var id: Long? = null
    var title: String? = null
    var order = 0
    var orderSort = 0
    var detailId = -1L
    var videos: MutableList<VideoNode>? = null
    var isLast = false
    var children: MutableList<VideoNode> = ArrayList()
}
