/*
 * Connects the storage permission request to the actual download. A grant calls startDownloadFile
 * with the stored url, name and request id. onAsked and onDenied both report denial. respond is
 * passed through unchanged, so whichever path runs, the JS reply goes to the same callback.
 */
package com.youdao.web.ydk

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.youdao.support.permission.PermissionRequestListener

internal class DownloadPermissionListener(
    private val respond: (JsonObject) -> Unit,
    private val api: YDKExtraApi,
    private val fileUrl: String,
    private val fileName: String,
    private val requestId: String?,
) : PermissionRequestListener {
    override fun onGranted(context: Activity, requestCode: Int) {
        // A context that is not an AppCompatActivity is answered as invalid instead of starting
        // the download.
        val activity = context as? AppCompatActivity
        if (activity == null) {
            respond(api.buildDownloadErrorJson("activity is invalid"))
            return
        }
        api.startDownloadFile(activity, fileUrl, fileName, requestId, respond)
    }

    override fun onAsked(context: Activity, requestCode: Int) {
        respond(api.buildDownloadErrorJson("storage permission denied"))
    }

    override fun onDenied(context: Activity, requestCode: Int) {
        respond(api.buildDownloadErrorJson("storage permission denied"))
    }
}
