package com.youdao.selling.bean.order

/**
 * @description  知识视频信息
 */

data class VideoInfo(
    var title: String,
    var validPeriod: String,
    var priceOfFen: Long
)
