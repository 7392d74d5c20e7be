/*
 * Turns the SDK's percent callbacks into stored and reported progress for one task. Each callback
 * takes a sequence number, then launches a coroutine on the manager's scope. Under a mutex, that
 * coroutine saves progress to the repository, updates the task and notifies the listener on the
 * main thread. At 100% it also records the file path and completes the task as COMPLETED.
 */
package com.youdao.download

import android.util.Log
import com.aliyun.downloader.AliMediaDownloader
import com.youdao.download.model.DownloadStatus
import com.youdao.download.model.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * 进度监听器：更新下载进度和状态
 */
class DownloaderProgressListener(
    private val task: DownloadTask,
    private val manager: AliMediaDownloadManager,
    private val downloader: AliMediaDownloader
) : AliMediaDownloader.OnProgressListener {

    /**
     * Makes the launched updates run one at a time, so repository writes and task fields never
     * interleave.
     */
    private val progressMutex = Mutex()
    private val progressSeq = AtomicInteger()
    private var appliedSeq = 0

    override fun onDownloadingProgress(percent: Int) {
        Log.d("AliMediaDownloadManager", "Download progress ${task.taskId}: $percent%")

        val seq = progressSeq.incrementAndGet()
        manager.coroutineScope.launch { progressMutex.withLock {
            // Drops an update numbered below the newest one already applied; for example, if
            // update 5 runs before update 4, update 4 is skipped.
            if (seq < appliedSeq) return@withLock
            appliedSeq = seq
            // 计算下载大小
            val downloadedSize = task.totalSize * percent / 100

            // 更新数据库
            manager.repository.updateTaskProgress(
                task.taskId,
                percent,
                downloadedSize,
                task.totalSize
            )

            // 更新任务状态
            task.percent = percent
            task.downloadedSize = downloadedSize

            // 通知进度回调
            withContext(Dispatchers.Main) {
                manager.listener?.onDownloadProgress(task)
            }

            // 如果下载完成
            if (percent == 100) {
                manager.repository.markTaskCompleted(
                    task.taskId,
                    downloader.filePath
                )
                manager.completeTask(task.taskId, DownloadStatus.COMPLETED)
            }
        } }
    }

    override fun onProcessingProgress(percent: Int) {
        Log.d("AliMediaDownloadManager", "Processing progress ${task.taskId}: $percent%")
    }
}
