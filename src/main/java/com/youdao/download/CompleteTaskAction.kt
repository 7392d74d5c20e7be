/*
 * Sends a task's final status to the manager's listener: COMPLETED calls onDownloadFinish, FAILED
 * calls onDownloadFailed with the optional code and message, and any other status does nothing.
 */
package com.youdao.download

import com.youdao.download.listener.DownloadListener
import com.youdao.download.model.DownloadStatus
import com.youdao.download.model.DownloadTask

private fun completeTaskAction(
    status: DownloadStatus,
    manager: AliMediaDownloadManager,
    task: DownloadTask,
    errorCode: Int?,
    errorMsg: String?
) {
    when (status) {
        DownloadStatus.COMPLETED -> {
            manager.listener?.onDownloadFinish(task)
        }

        DownloadStatus.FAILED -> {
            manager.listener?.onDownloadFailed(task, errorCode, errorMsg)
        }

        else -> {}
    }
}
