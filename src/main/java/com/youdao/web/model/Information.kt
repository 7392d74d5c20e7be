package com.youdao.web.model

/**
 * Only id is required. Every other field is nullable or defaulted, so partial data still builds an
 * instance.
 */
data class Information(
    // 消息id
    var id: Long,

    // 标题
    var title: String? = null,

    // 副标题
    var secondTile: String? = null,

    // 图片
    var imageUrl: String? = null,

    // 活动配置
    var activityConfigUrl: String? = null,

    // 发布时间
    var publishTime: String? = null,

    // 是否置顶
    var topPost: Boolean = false,

    // 扩展信息
    var expandInfo: ExpandInfos? = null
)
