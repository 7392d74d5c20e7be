/*
 * Serializable outline entry holding an id, title, order, optional release time and a mutable list
 * of nested ProjectOutline children.
 */
package com.youdao.selling.bean.detail

import java.io.Serializable

data class VideoOutline(
    var packageType: Int?,
    var id: Long,
    var title: String,
    var order: Long,
    var releaseTime: Long? = null,
    var subOutlines: MutableList<ProjectOutline> = arrayListOf()
) : Serializable
