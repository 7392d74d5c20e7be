package com.youdao.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object SaveImageUtil {

    /**
     * 把图片以 JPEG 存入相册（Pictures 目录），成功返回 true
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(context, bitmap, fileName)
            } else {
                saveToPictures(context, bitmap, fileName)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    private fun saveToMediaStore(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val stream = resolver.openOutputStream(uri) ?: return false
        return stream.use { compress(bitmap, it) }
    }

    @Suppress("DEPRECATION")
    private fun saveToPictures(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!dir.exists() && !dir.mkdirs()) {
            return false
        }
        val file = File(dir, fileName)
        val saved = FileOutputStream(file).use { compress(bitmap, it) }
        if (saved) {
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        }
        return saved
    }

    private fun compress(bitmap: Bitmap, stream: OutputStream): Boolean =
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
}
