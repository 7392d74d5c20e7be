/*
 * Course product record; id and name are required, title defaults to an empty string, and the
 * other fields default to null.
 */
package com.youdao.study.bean.detail

import java.io.Serializable

data class Product(
        var id: Long,
        var name: String,
        var title: String = "", // 课程主讲
        var extendName: String? = null,
        var baseHeaderImage: String? = null,
        var detailHeaderImage: String? = null,
        var teachers: List<Author>? = null
) : Serializable
