package com.youdao.download.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

// 下载任务实体类
@Entity(tableName = "download_tasks")
data class DownloadEntity(
    // 唯一键
    @PrimaryKey
    val taskId: String,

    // 课程包ID
    var productId: Long = -1L,

    // 点播视频ID
    val videoId: String,

    // 课程视频ID
    val courseVideoId: Long = -1L,

    // 本地文件路径
    val localPath: String = "",

    // 视频格式
    val format: String,

    // 下载进度百分比（0-100）
    var percent: Int = 0,

    // 任务状态 - 使用 DownloadStatus 的 ordinal 值
    var status: Int = 0,

    // 已下载大小（字节）
    var downloadedSize: Long = 0,

    // 总大小（字节）
    var totalSize: Long = 0,

    // 创建时间
    val createTime: Long = Date().time,

    // 完成时间
    val completeTime: Long = 0,

    // 点播清晰度
    var vodDefinition: String = ""

)
