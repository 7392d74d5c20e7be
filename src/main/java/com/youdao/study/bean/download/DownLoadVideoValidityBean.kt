/*
 * Pairs a VideoNode with a validity status and the reason it is invalid.
 */
package com.youdao.study.bean.download

import com.youdao.study.bean.video.VideoNode

import java.io.Serializable

class DownLoadVideoValidityBean : Serializable {
    var status: Int? = null//是否有效
    var errorMsg: String? = null//无效原因

    var video: VideoNode? = null//视频

}
