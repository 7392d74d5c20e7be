package com.youdao.download.model

// 下载状态枚举类
enum class DownloadStatus {
    /**
     * Declaration order fixes the ordinals; INITIALIZED is 0, matching DownloadTask's default
     * status.
     */
    INITIALIZED, //初始状态

    COMPLETED, //下载完成

    PRE,

    WAITING,

    DOWNLOADING, //下载中

    PAUSED, //暂停状态

    FAILED, //下载失败

    CANCELED //已取消
}
