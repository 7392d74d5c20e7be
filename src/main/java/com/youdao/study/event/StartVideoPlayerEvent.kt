/*
 * Pairs a video node with a play type, where TYPE_ONLINE is 0 and TYPE_OFFLINE is 1, plus a key
 * string.
 */
package com.youdao.study.event

import com.youdao.study.bean.video.VideoNode

/**
 * PS [DownloadEvent]
 *
 */
class StartVideoPlayerEvent(var video: VideoNode, var type: Int){
    companion object {
        const val KEY = "videoPlayer" //播放
        const val TYPE_ONLINE = 0
        const val TYPE_OFFLINE = 1
    }
}
