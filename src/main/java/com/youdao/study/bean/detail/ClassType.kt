/*
 * Class type record whose fields, including its Layer, all default to null.
 */
package com.youdao.study.bean.detail

import java.io.Serializable

data class ClassType(
        var id: Long? = null,
        var name: String? = null,
        var labelImage: String? = null,
        var layer: Layer?=null
) : Serializable
