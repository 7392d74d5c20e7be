/*
 * Changes a task's status in order: it sets the enum ordinal on the in-memory task, persists it
 * through the repository, then notifies the listener.
 */
package com.youdao.download

import com.youdao.download.model.DownloadStatus
import com.youdao.download.model.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 内部扩展函数：更新任务状态并在主线程通知监听器
internal suspend fun AliMediaDownloadManager.updateTaskStatusAndNotify(
    task: DownloadTask,
    newStatus: DownloadStatus
) {
    // 状态以 ordinal 值保存
    task.status = newStatus.ordinal
    
    repository.updateTaskStatus(
        task.taskId,
        newStatus.ordinal
    )

    // Only the listener call moves to the main thread; the repository write runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        when (newStatus) {
            DownloadStatus.PRE -> listener?.onDownloadPre(task)
            DownloadStatus.WAITING -> listener?.onDownloadPending(task)
            DownloadStatus.DOWNLOADING -> listener?.onDownloadProgress(task)
            DownloadStatus.PAUSED -> listener?.onDownloadPause(task)
            DownloadStatus.COMPLETED -> listener?.onDownloadFinish(task)
            // No error details are passed on failure, and statuses not listed here notify nobody.
            DownloadStatus.FAILED -> listener?.onDownloadFailed(task, null, null)
            else -> {}
        }
    }
}
