/*
 * Describes one resume image by URL, width and height, each optional and null by default.
 */
package com.youdao.order.bean.order

data class StudyManagerResumeImage(
    val imgUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
)
