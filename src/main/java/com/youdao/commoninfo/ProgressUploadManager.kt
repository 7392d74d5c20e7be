/*
 * Forwards video-progress uploads to the ProgressUploadInterface registered through init. Until
 * init runs, upload does nothing and the result callback is never called.
 */
package com.youdao.commoninfo

import com.youdao.commoninfo.interfaces.ProgressUploadInterface

object ProgressUploadManager {
    private var mProgressUploadInterface: ProgressUploadInterface? = null

    fun init(progressUploadInterface: ProgressUploadInterface) {
        mProgressUploadInterface = progressUploadInterface
    }

    fun upload(videoId: String, productId: String, startPosition: Long, endPosition: Long, result: ((Int) -> Unit)?) {
        mProgressUploadInterface?.upload(videoId, productId,startPosition, endPosition, result)
    }
}
