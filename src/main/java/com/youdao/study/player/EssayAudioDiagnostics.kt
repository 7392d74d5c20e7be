/*
 * Logs player diagnostics under one tag and shortens URLs for those messages.
 */
package com.youdao.study.player

import android.util.Log

object EssayAudioDiagnostics {
    const val TAG = "EssayAudio"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String, throwable: Throwable? = null) {
        if (throwable == null) {
            Log.e(TAG, message)
        } else {
            Log.e(TAG, message, throwable)
        }
    }

    /**
     * Keeps the last path segment before any query, so a/b/c.mp3?x=1 gives c.mp3; a null or blank
     * result yields <empty>.
     */
    fun shortUrl(url: String?): String {
        return url
            ?.substringBefore('?')
            ?.substringAfterLast('/')
            ?.takeIf { it.isNotBlank() }
            ?: "<empty>"
    }
}
