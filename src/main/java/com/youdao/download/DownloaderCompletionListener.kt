/*
 * Completion callback for one task that only logs its id; it neither changes the task's status nor
 * calls the manager.
 */
package com.youdao.download

import android.util.Log
import com.aliyun.downloader.AliMediaDownloader
import com.youdao.download.model.DownloadTask

/**
 * 下载完成监听器
 */
class DownloaderCompletionListener(
    private val task: DownloadTask
) :
    AliMediaDownloader.OnCompletionListener {
    override fun onCompletion() {
        Log.d("AliMediaDownloadManager", "Task ${task.taskId} completed normally")
    }

}
