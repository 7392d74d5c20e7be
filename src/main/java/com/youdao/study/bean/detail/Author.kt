package com.youdao.study.bean.detail

import java.io.Serializable

/**
 * 课程主讲老师：名字和头像
 */
data class Author(
    var name: String? = null,
    var avatar: String? = null
) : Serializable
