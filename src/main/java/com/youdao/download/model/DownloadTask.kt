package com.youdao.download.model

import java.util.concurrent.locks.ReentrantLock

// 下载任务数据类
data class DownloadTask(
    var productId: Long, //商品ID
    var videoId: String, //视频ID
    var courseVideoId: Long,
    var moduleId: Long,
    var topPicId: Long,
    var pointId: Long,
    var savePath: String, //下载文件的存储路径
    var format: String = "mp4", //下载的文件格式

    var taskId: String = "",
    var percent: Int = 0, // 下载百分比
    var downloadedSize: Long = 0, //已下载大小
    var totalSize: Long = 0, //文件总大小
    var status: Int = 0, //下载状态
    var playAuth: String = "", //播放凭证
    var vodDefinition: String = "", //视频清晰度
    val statusLock: ReentrantLock = ReentrantLock()
)
