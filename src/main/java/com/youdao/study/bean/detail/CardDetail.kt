/*
 * Groups a course card's detail parts into one Serializable object; each part starts null until it
 * is assigned.
 */
package com.youdao.study.bean.detail

import com.youdao.study.bean.detail.video.LastStudyVideo
import com.youdao.study.bean.detail.video.VideoPackage
import java.io.Serializable

class CardDetail : Serializable {
    //课程内容-视频
    var videoPackageItems: VideoPackage? = null
    // 最近学习
    var lastVideoDTO: LastStudyVideo? = null
    // 科别
    var layerDTO: Layer? = null
    // 课程信息
    var productDTO: Product? = null
}
