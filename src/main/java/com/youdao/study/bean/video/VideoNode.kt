/*
 * Open, serializable description of one video, with mutable fields for its package, topic, class,
 * download state and play progress. Every field has a default, so a new instance starts blank and
 * is filled by assignment.
 */
package com.youdao.study.bean.video

import java.io.Serializable

open class VideoNode : Serializable {
    var id: Long = 0
    var productId : Long = 0    // 套餐的id
    var cardPackageId : Long = -1    // 卡包的id
    var title: String = ""
    var topicInfo: TopicInfo? = null
    var classId: Long? = null
    var className: String? = null
    var classColor: String? = null
    /**
     * Defaults to -1, as do cardPackageId, serviceStatus and detailId.
     */
    var type = -1
    var duration: Int = 0
    var order: Int = 0
    var isLast: Boolean = false
    var difficulty: Int = 0  // 难度系数
    var downloadStatus: Int = 0    // 是否下载
    var downloadId: String = ""    // 标识符
    var serviceStatus : Int = -1   // 规格/价格是否变化
    var percent: Int = 0   // 播放时长的百分比
    var accumulativeDuration: Int = 0   // 累计播放时长
    var isLearned: Boolean = false    // 是否播放完毕
    var isLastPlay: Boolean = false     //之前是否播放过该视频
    var examKeyInfo: ExamkeyInfo? = null     // 考点内容  为空即无考点
    var moduleInfo: ModuleInfo? = null     // 模块内容
    var extInfo:ExtInfo? = null //书籍扩展属性
    var orderSort: Int = 0  //排序序号
    var size: Double? = null    //视频大小
    var detailId: Long = -1 //脑图id
    var layerExclusive: Boolean = false     //是否是专属售卖产品
    /**
     * Defaults to the string "-1", not a number.
     */
    var localUid : String = "-1" //本地uid
}
