/*
 * Declares the upload call that ProgressUploadManager forwards to, along with three integer result
 * codes for success, failure and conflict.
 */
package com.youdao.commoninfo.interfaces

interface ProgressUploadInterface{
    companion object {
        const val CODE_SUC = 0
        const val CODE_FAIL = 1
        const val CODE_CONFLICT = 2
    }

    fun upload(videoId: String, productId: String, startPosition: Long, endPosition: Long, result: ((Int) -> Unit)?)
}
