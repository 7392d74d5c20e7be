/*
 * Groups a skill package's video outlines, optional time window and its module, topic, exam key
 * and video counts, plus an optional name.
 */
package com.youdao.selling.bean.detail

data class SellingSkillPackage (
        var outlines: List<VideoOutline> = ArrayList(),
        var videoTimeWindow: VideoTimeWindow? = null,
        var moduleCount: Long,
        var topicCount: Long,
        var examKeyCount: Long,
        var videoCount: Long,
        var name: String? = ""
)
