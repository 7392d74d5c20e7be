package com.youdao.download.model

// 进度数据类
data class DownloadProgress(
    val taskId: String,
    val percent: Int,
    val downloadedSize: Long,
    val totalSize: Long
)
