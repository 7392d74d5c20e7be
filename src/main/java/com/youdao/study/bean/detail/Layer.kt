/*
 * Layer record; unlike ClassType, every field is required and non-null.
 */
package com.youdao.study.bean.detail

import java.io.Serializable

data class Layer(
        var id: Long,
        var name: String,
        var tagName: String,
        var color: String
) : Serializable
