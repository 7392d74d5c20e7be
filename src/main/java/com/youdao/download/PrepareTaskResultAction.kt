/*
 * Acts on the video-detail response fetched for a task. A failed request ends the task as FAILED
 * with -6, and a successful request without data ends it with -5. An expired video (expireStatus
 * 1) ends it with code 1. Otherwise the task is started with the returned video id and play auth.
 */
package com.youdao.download

import com.common.network.bean.BaseResult
import com.youdao.download.model.DownloadStatus
import com.youdao.download.model.DownloadTask
import com.youdao.download.model.VideoInfoBean

internal fun prepareTaskResultAction(
    videoDetail: BaseResult<VideoInfoBean>,
    manager: AliMediaDownloadManager,
    task: DownloadTask
) {
    if (videoDetail.success) {
        val data = videoDetail.data
        if (data != null) {
            if (data.expireStatus == 1) {
                manager.completeTask(
                    task.taskId,
                    DownloadStatus.FAILED,
                    1,
                    "视频已过期!"
                )
                return
            }

            // 获取视频信息成功，开始下载
            manager.startTask(
                task.taskId,
                data.videoId ?: "",
                data.playAuth ?: ""
            )
        } else {
            manager.completeTask(
                task.taskId, DownloadStatus.FAILED,
                -5, "数据为空"
            )
        }
    } else {
        manager.completeTask(
            task.taskId, DownloadStatus.FAILED,
            -6, "请求失败"
        )
    }
}
