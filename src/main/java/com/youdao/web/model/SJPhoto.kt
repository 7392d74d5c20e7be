package com.youdao.web.model

/**
 * @DESC SJPhoto
 */
data class SJPhoto(val url: String, val status: Int)
