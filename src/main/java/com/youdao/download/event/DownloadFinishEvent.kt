/*
 * Event carrying an integer type code and an optional download task; both are mutable and
 * nullable, and type defaults to 0, the GONE value.
 */
package com.youdao.download.event

import com.youdao.download.model.DownloadTask

class DownloadFinishEvent(var type: Int? = 0, var task: DownloadTask? = null) {
    companion object {
        const val KEY = "downloadFinish"

        const val GONE = 0

        const val VISIBLE = 1

        const val INVISIBLE = 2

        const val UPLOAD = 3
    }
}
