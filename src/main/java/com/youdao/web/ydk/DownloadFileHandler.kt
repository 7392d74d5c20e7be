/*
 * Handles a JS bridge download request. It checks the url and fileName fields, then switches to
 * the UI thread. There it either answers with the file that findDownloadedFile returned for the
 * page's request id, or hands off to ensureDownloadPermissionAndStart. Failed checks and the
 * found-file case respond directly. Otherwise the reply comes through the callback passed on.
 */
package com.youdao.web.ydk

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.youdao.jssdk.common.util.YDKMsgUtils
import com.youdao.jssdk.jsbridge.entity.Message
import com.youdao.jssdk.jsbridge.handler.BaseJsHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DownloadFileHandler(
    private val api: YDKExtraApi,
) : BaseJsHandler() {
    override fun handle(message: Message) {
        // Missing keys fall back to the empty default, so the blank checks below reject both
        // absent and whitespace-only values.
        val url = YDKMsgUtils.optString(message, "url", "").trim()
        val fileName = YDKMsgUtils.optString(message, "fileName", "").trim()
        if (url.isBlank()) {
            mYdkManager.response(message, api.buildDownloadErrorJson("url is empty"))
            return
        }
        if (fileName.isBlank()) {
            mYdkManager.response(message, api.buildDownloadErrorJson("fileName is empty"))
            return
        }
        api.runOnUi { activity ->
            val realActivity = activity as? AppCompatActivity
            if (realActivity == null) {
                mYdkManager.response(message, api.buildDownloadErrorJson("activity is invalid"))
                return@runOnUi
            }
            val requestId = api.getRequestIdFromWebUrl(realActivity)
            // Without a request id the lookup is skipped and the download path always runs.
            val cachedFile = requestId?.let { api.findDownloadedFile(realActivity, it) }
            if (cachedFile != null) {
                mYdkManager.response(message, api.buildDownloadSuccessJson(cachedFile))
                // The response goes out first. Opening waits 500 ms inside the activity's
                // lifecycle scope, so it is cancelled if the activity is destroyed first.
                realActivity.lifecycleScope.launch {
                    delay(500)
                    api.openDownloadedFile(realActivity, cachedFile)
                }
                return@runOnUi
            }
            api.ensureDownloadPermissionAndStart(realActivity, url, fileName, requestId) { json ->
                mYdkManager.response(message, json)
            }
        }
    }
}
