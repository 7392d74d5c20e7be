/*
 * Groups VideoOutline entries with an optional VideoTimeWindow, four content counts, a name and
 * two boolean flags; unlike VideoOutline it is not Serializable.
 */
package com.youdao.selling.bean.detail

/**
 * Each construction gets its own empty outlines list by default, and packageType falls back to 21
 * when omitted.
 */
data class VideoPackage(
    var outlines: MutableList<VideoOutline> = arrayListOf(),
    var videoTimeWindow: VideoTimeWindow? = null,
    var moduleCount: Long,
    var topicCount: Long,
    var examKeyCount: Long,
    var videoCount: Long,
    var name: String? = "",
    var packageType: Int = 21,
    var isSelect: Boolean = false,
    var hasLayer: Boolean = false
)
