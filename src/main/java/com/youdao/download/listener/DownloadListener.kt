/*
 * Callbacks for each stage of a download, each given the affected task; database loading instead
 * passes the stored entities as a list.
 */
package com.youdao.download.listener

import com.youdao.download.db.DownloadEntity
import com.youdao.download.model.DownloadTask

interface DownloadListener {

    fun onDownloadPre(task: DownloadTask)
    fun onDownloadPending(task: DownloadTask)
    fun onDatabaseLoaded(tasks: List<DownloadEntity>)

    fun onDownloadFinish(task: DownloadTask)
    fun onDownloadProgress(task: DownloadTask)
    /**
     * Both the error code and the message may be null, so implementations must handle either being
     * absent.
     */
    fun onDownloadFailed(task: DownloadTask, errorCode: Int?, errorMsg: String?)
    fun onDownloadPause(task: DownloadTask)

}
