/*
 * Error callback for one task: it logs the SDK's error code and message, then passes the task to
 * the manager's completeTask as FAILED with that same code and message.
 */
package com.youdao.download

import android.util.Log
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.bean.ErrorInfo
import com.youdao.download.model.DownloadStatus
import com.youdao.download.model.DownloadTask

/**
 * 错误回调
 */
class DownloaderErrorListener(
    private val task: DownloadTask,
    private val manager: AliMediaDownloadManager
) :
    AliMediaDownloader.OnErrorListener {
    override fun onError(errorInfo: ErrorInfo) {
        Log.e(
            "AliMediaDownloadManager",
            "Task ${task.taskId} error: ${errorInfo.code.value} - ${errorInfo.msg}"
        )
        manager.completeTask(
            task.taskId,
            DownloadStatus.FAILED,
            errorInfo.code.value,
            errorInfo.msg
        )
    }
}
