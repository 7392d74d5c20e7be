package com.youdao.selling.bean.detail

/**
 * 题目包
 */
data class SellingQuestionPackage (
    //视频大纲
    var outlines: List<VideoOutline> = arrayListOf(),
    //上课时间
    var videoTimeWindow: VideoTimeWindow? = null,
    //视频学习模块
    var moduleCount: Long,
    //考点
    var topicCount: Long,
    //真题考点
    var examKeyCount: Long,
    //课程数量
    var videoCount: Long,
    //名称
    var name: String? = ""
)
