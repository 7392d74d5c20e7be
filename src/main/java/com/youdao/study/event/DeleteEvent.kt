/*
 * Wraps the video node to delete, with a constant key string.
 */
package com.youdao.study.event

import com.youdao.study.bean.video.VideoNode

/**
 * PS [DownloadEvent]
 *
 */
class DeleteEvent(var video: VideoNode){
    companion object {
        const val KEY = "delete"
    }
}
