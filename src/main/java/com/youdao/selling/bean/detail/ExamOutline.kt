package com.youdao.selling.bean.detail

import java.io.Serializable

/**
 * 考试 大纲
 */
class ExamOutline(
        var videos: MutableList<SellingVideo>? = mutableListOf(),
        var id: Long,
        var title: String,
        var order: Long
) : Serializable
