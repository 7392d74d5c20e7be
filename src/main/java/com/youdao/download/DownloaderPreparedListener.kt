/*
 * Runs once the downloader has prepared a task's media. It copies the first track's format, size
 * and definition onto the task, then selects that track, starts the download and marks the task
 * DOWNLOADING. Each failure ends the task as FAILED with its own code: -2 for null media info, -3
 * for an empty track list, and -4 for a null track or index.
 */
package com.youdao.download

import android.util.Log
import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.nativeclass.TrackInfo
import com.youdao.download.model.DownloadStatus
import com.youdao.download.model.DownloadTask

/**
 * 准备完成监听器：选择下载轨道并开始下载
 */
class DownloaderPreparedListener(
    private val task: DownloadTask,
    private val manager: AliMediaDownloadManager,
    private val downloader: AliMediaDownloader
) : AliMediaDownloader.OnPreparedListener {

    override fun onPrepared(mediaInfo: MediaInfo?) {
        if (mediaInfo == null) {
            Log.e("AliMediaDownloadManager", "MediaInfo is null for task ${task.taskId}")
            manager.completeTask(task.taskId, DownloadStatus.FAILED, -2, "Media info is null")
            return
        }

        val trackInfos: List<TrackInfo?> = mediaInfo.trackInfos
        if (trackInfos.isEmpty()) {
            Log.e("AliMediaDownloadManager", "No track info available for task ${task.taskId}")
            manager.completeTask(task.taskId, DownloadStatus.FAILED, -3, "No track information available")
            return
        }
        // Only the first track is used, and any other tracks in the list are ignored.
        val trackInfo = trackInfos[0]
        trackInfo?.let {
            task.apply {
                format = it.vodFormat
                // The progress listener later multiplies this size by the percent to get the
                // downloaded byte count.
                totalSize = it.vodFileSize
                vodDefinition = it.vodDefinition
            }
        }
        // 选择轨道并开始下载
        trackInfo?.index?.let { index ->
            downloader.selectItem(index)
            downloader.start()
            manager.updateTaskStatusAndNotify(task, DownloadStatus.DOWNLOADING)
        } ?: run {
            Log.e("AliMediaDownloadManager", "Invalid track index for task ${task.taskId}")
            manager.completeTask(task.taskId, DownloadStatus.FAILED, -4, "Invalid track index")
        }
    }

}
