/*
 * Mutable, serializable holder for one downloadable video together with its module, topic,
 * exam-key and course context.
 */
package com.youdao.study.bean.download

import com.youdao.study.bean.detail.Product
import com.youdao.study.bean.video.ExamkeyInfo
import com.youdao.study.bean.video.ModuleInfo
import com.youdao.study.bean.video.TopicInfo
import java.io.Serializable

/**
 * 下载视频所需的数据：视频本身、所属的模块/专题/考点，以及所属的课程
 */
class DownloadNode : Serializable {
    var id: Long = 0
    var cardPackageId: Long = -1    // 卡包的id
    var title: String = ""
    var order: Int = 0
    var duration: Int = 0
    var difficulty: Int = 0  // 难度系数
    var size: Double? = null    //视频大小
    /**
     * Serializing a node with any of these four objects set needs their classes to be Serializable
     * too, or NotSerializableException is thrown.
     */
    var moduleInfo: ModuleInfo? = null     // 模块内容
    var topicInfo: TopicInfo? = null     // 专题内容
    var examKeyInfo: ExamkeyInfo? = null     // 考点内容
    var productDTO: Product? = null     // 所属课程
}
