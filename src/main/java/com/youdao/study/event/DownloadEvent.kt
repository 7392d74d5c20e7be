/*
 * Pairs a video node with a download action type, which defaults to START; the four action codes
 * run from 1 (START) to 4 (OTHER).
 */
package com.youdao.study.event

import com.youdao.study.bean.video.VideoNode

/**
 * 用户点击下载的事件
 *
 * @param type 下载操作事件分类[START]
 * @param item 下载内容
 */
class DownloadEvent(var type: Int? = START, var item: VideoNode){
    companion object {
        const val KEY = "download"
        const val START = 1
        const val RESUME = 2
        const val STOP = 3
        const val OTHER = 4
    }
}
