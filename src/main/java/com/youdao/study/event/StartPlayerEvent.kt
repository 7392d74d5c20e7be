/*
 * Wraps one video node with a constant key string.
 */
package com.youdao.study.event

import com.youdao.study.bean.video.VideoNode

/**
 * PS [DownloadEvent]
 *
 */
class StartPlayerEvent(var video: VideoNode){
    companion object {
        const val KEY = "PlayerOffline"
    }
}
