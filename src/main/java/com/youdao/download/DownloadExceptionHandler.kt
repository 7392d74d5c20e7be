/*
 * Sends any uncaught exception from coroutines that carry this handler to Logcat under the
 * AliMediaDownloadManager tag.
 */
package com.youdao.download

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key's only possible value is CoroutineExceptionHandler.Key, which lets the coroutine context
 * find this handler.
 */
internal class DownloadExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("AliMediaDownloadManager", "Unhandled download coroutine error", exception)
    }
}
