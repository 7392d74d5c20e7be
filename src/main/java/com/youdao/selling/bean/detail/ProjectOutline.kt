package com.youdao.selling.bean.detail

import java.io.Serializable

/**
 * 项目 大纲
 */
class ProjectOutline(
        var subOutlines: MutableList<ExamOutline> = mutableListOf(),
        var id: Long,
        var title: String,
        var order: Long,
        var releaseTime: String? = null
) : Serializable
