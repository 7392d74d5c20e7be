package com.player.core.bean

import java.io.Serializable

/**
 * 视频播放配置(course/video/playConfig)
 * videoId, playAuth and region are the vod source handed to the player; progress is the position
 * (ms) where the last viewing stopped.
 */
data class VideoDetailBean(
    val videoId: String? = "",
    val playAuth: String? = "",
    val region: String? = "",
    val videoTitle: String? = "",
    val progress: Int? = null,
    /**
     * Set by the app, not by the server: true when the same screen plays again (retry/next), so the
     * existing player switches source instead of starting anew.
     */
    var notFirstPlay: Boolean = false
) : Serializable {
    fun isNotFirstPlay(): Boolean = notFirstPlay
}
