/*
 * Turns a Uri into a filesystem path string. File and scheme-less values use the Uri's own path,
 * and content values use a MediaStore _data lookup; every other case gives the empty string.
 */
package com.youdao.aicommon.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object NewFileUtils {

    /**
     * uri 转本地文件路径：file 直接取路径，content 查询其 _data 列；取不到时返回空串
     */
    fun uriToPath(context: Context, uri: Uri): String {
        return when (uri.scheme) {
            // A scheme-less Uri, such as one parsed from "/sdcard/a.jpg", has a null scheme and
            // its path is returned as is.
            null, ContentResolver.SCHEME_FILE -> uri.path ?: ""
            ContentResolver.SCHEME_CONTENT -> {
                // Any query failure, such as a provider refusing access, gives the empty string,
                // as do a null cursor, an empty result or an absent _data column.
                try {
                    context.contentResolver.query(
                        uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                            if (index >= 0) cursor.getString(index) else null
                        } else {
                            null
                        }
                    } ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
            else -> ""
        }
    }
}
