/*
 * Fetches a task's video detail, then passes it to prepareTaskResultAction on the main thread. If
 * the request fails with any other exception, the task ends as FAILED with code -100 and a
 * network-error message.
 */
package com.youdao.download

import android.util.Log
import com.youdao.download.model.DownloadStatus
import com.youdao.download.model.DownloadTask
import com.youdao.download.network.DownloadNetwork
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 内部扩展函数：请求视频详情，失败时以网络异常结束任务
internal suspend fun AliMediaDownloadManager.prepareAndExecuteTask(task: DownloadTask) {
    try {
        val videoDetail = DownloadNetwork.getInstance()
            .getVideoDetail(
                task.courseVideoId.toString(),
                task.productId.toString()
            )

        // The result handler and completeTask both run on the main thread, whatever dispatcher
        // called this function.
        withContext(Dispatchers.Main) {
            prepareTaskResultAction(videoDetail, this@prepareAndExecuteTask, task)
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation keeps propagating instead of marking the task
        // failed.
        throw e
    } catch (e: Exception) {
        Log.e("AliMediaDownloadManager", "Failed to request video info for ${task.taskId}", e)
        withContext(Dispatchers.Main) {
            completeTask(
                task.taskId,
                DownloadStatus.FAILED,
                -100,
                "网络异常，请检查网络后重试"
            )
        }
    }
}
