/*
 * Serializable data class of four mutable Long ids, compared by value.
 */
package com.youdao.study.bean.detail.video

import java.io.Serializable

data class LastStudyVideo(
    var moduleId: Long,
    var examKeyId: Long,
    var topicId: Long,
    var id: Long
) : Serializable
