/*
 * Holds a picked Uri with its activity and API so that compress later passes both to
 * compressSelectedImageToBase64 and returns its result.
 */
package com.youdao.web.ydk

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

internal class AlbumPickResultCompressor(
    private val api: YDKExtraApi,
    private val activity: AppCompatActivity,
    private val uri: Uri,
) {
    suspend fun compress(): YDKExtraApi.AlbumImageResult {
        return api.compressSelectedImageToBase64(activity, uri)
    }
}
