/*
 * Holds nullable module, topic, exam key and video counts plus top-level Outlines.
 */
package com.youdao.study.bean.detail.video

import java.io.Serializable

class VideoPackage : Serializable {
    var moduleCount: Int? = null
    var topicCount: Int? = null
    var examKeyCount: Int? = null
    var videoCount: Int? = null
    var outlines: List<Outlines>? = null
}
