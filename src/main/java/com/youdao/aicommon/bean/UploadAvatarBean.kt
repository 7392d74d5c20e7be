/*
 * Data class wrapping a single nullable avatar string, with generated equality and copy.
 */
package com.youdao.aicommon.bean

data class UploadAvatarBean(
    val avatar: String?,
)
