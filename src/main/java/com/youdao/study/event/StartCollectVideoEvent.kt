/*
 * Wraps a possibly null collect detail bean for online playback, with a constant key.
 */
package com.youdao.study.event

import com.youdao.study.bean.collect.CollectDetailBean

/**
 * @desp 在线播放视频事件
 *
 */
class StartCollectVideoEvent(var data: CollectDetailBean?) {
    companion object {
        const val KEY = "COLLECT_START_VIDEO"
    }
}
