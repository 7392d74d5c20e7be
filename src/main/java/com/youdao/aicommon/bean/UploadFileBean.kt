/*
 * Data class wrapping a single nullable url string, with generated equality and copy.
 */
package com.youdao.aicommon.bean

data class UploadFileBean(
	val url: String?,
)
