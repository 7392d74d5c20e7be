package com.youdao.web.model

/**
 * 扩展信息
 */
data class ExpandInfos(
    // 阅读数
    var readTotal: Long = 0,
    // 点赞数
    var likedTotal: Long = 0,
    // 收藏数
    var collectTotal: Long = 0,
    // 用户是否收藏
    var userCollect: Boolean = false,
    // 用户是否点赞
    var userLiked: Boolean = false
)
