package com.youdao.study.bean

/**
 * @Desc 收藏参数
 */
data class BodyCollectBean (
    var status: Int? = null,
    var productId: Long? = null,
    var videoId: Long? = null
)
