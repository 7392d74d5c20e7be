/*
 * Saves a Bitmap, or an image file decoded into one, to the photo album and reports success
 * through a callback or a suspend result. Below Android Q, saveBitmapToAlbum checks or requests
 * storage permission, writes a file under DCIM/<package name> and asks the media scanner to index
 * it. From Q on, it inserts a pending MediaStore row from getImageContentValues, streams the image
 * into it and clears the pending flag. Both paths use quality 100 for PNG and 50 otherwise, and
 * recycle the bitmap unless doNotRecycleBitmap is true.
 */
package com.youdao.aicommon.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.youdao.support.permission.PermissionHelper
import com.youdao.support.permission.PermissionRequestListener
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.suspendCancellableCoroutine

object SavePictureAlbum {
    /**
     * A file that cannot be decoded gives a null bitmap, so nothing is saved and no error
     * surfaces.
     */
    fun saveImgFileToAlbum(context: Context, imageFilePath: String) {
        saveBitmapToAlbum(context, BitmapFactory.decodeFile(imageFilePath))
    }

    /**
     * Bridges the callback into a suspend result; below Q without permission it stays suspended
     * until the user answers the request.
     */
    suspend fun saveBitmapToAlbumSuspend(
        context: Context,
        bitmap: Bitmap?,
        doNotRecycleBitmap: Boolean = false,
        format: CompressFormat = CompressFormat.JPEG,
    ): Boolean = suspendCancellableCoroutine {
        saveBitmapToAlbum(context, bitmap, doNotRecycleBitmap, format) { success ->
            if (it.isActive) {
                it.resume(success) { _: Throwable -> }
            }
        }
    }

    /**
     * A null bitmap reports false at once; otherwise the callback runs synchronously unless a
     * permission request has to be answered first.
     */
    fun saveBitmapToAlbum(
        context: Context,
        bitmap: Bitmap?,
        doNotRecycleBitmap: Boolean = false,
        format: CompressFormat = CompressFormat.JPEG,
        callback: (Boolean) -> Unit = {},
    ) {
        if (bitmap == null) {
            callback(false)
            return
        }
        // Below Q the picture goes straight into public storage, which needs the storage
        // permission; the MediaStore path from Q on asks for none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionHelper.hasStoragePermissions(context)) {
                callback(saveBitmapToAlbumBeforeQ(context, bitmap, doNotRecycleBitmap, format))
            } else {
                PermissionHelper.requestStoragePermission(
                    context,
                    object : PermissionRequestListener {
                        // The granting activity serves as the Context for the deferred save.
                        override fun onGranted(activity: Activity, requestCode: Int) {
                            callback(
                                saveBitmapToAlbumBeforeQ(
                                    activity,
                                    bitmap,
                                    doNotRecycleBitmap,
                                    format
                                )
                            )
                        }

                        override fun onDenied(activity: Activity, requestCode: Int) {
                            ToastCustomUtils.toastCustom(activity, "获取存储权限失败")
                            callback(false)
                        }

                        override fun onAsked(activity: Activity, requestCode: Int) {}
                    })
            }
        } else {
            callback(saveBitmapToAlbumAfterQ(context, bitmap, doNotRecycleBitmap, format))
        }
    }


    /**
     * Inserts a hidden row, writes into it and then publishes it. If the insert returns null the
     * result is false; if a later step throws, the row is deleted and false is returned.
     */
    private fun saveBitmapToAlbumAfterQ(
        context: Context,
        bitmap: Bitmap,
        doNotRecycleBitmap: Boolean,
        format: CompressFormat,
    ): Boolean {
        // Uses the internal images collection when external storage is not mounted.
        val collection = if (Environment.getExternalStorageState() ==
            Environment.MEDIA_MOUNTED
        ) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }

        //设置保存参数到ContentValues中
        val contentValues: ContentValues = getImageContentValues(context, format)
        //  插入图片信息
        val insertUri =
            context.contentResolver.insert(collection, contentValues) ?: return false

        //  保存图片
        var os: OutputStream? = null
        try {
            val out =
                context.contentResolver.openOutputStream(insertUri) ?: throw IOException("Unable to open album output")
            os = out
            //  compress bitmap
            if (!bitmap.compress(format, if (format == CompressFormat.PNG) 100 else 50, os)) {
                // Raising here sends a failed encode through the catch, so the pending row is
                // deleted instead of left hidden.
                throw IOException("Unable to encode album image")
            }
            if (!bitmap.isRecycled && !doNotRecycleBitmap) bitmap.recycle()

            //  设置完成,刷新
            contentValues.clear()
            // Only the cleared flag is updated, which makes the finished image visible in the
            // album.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            context.contentResolver.update(insertUri, contentValues, null, null)
            return true
        } catch (e: Exception) {
            //  失败了,移除这条数据
            context.contentResolver.delete(insertUri, null, null)
            e.printStackTrace()
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Success is whatever Bitmap.compress returns; any exception is logged and yields false.
     */
    @Suppress("DEPRECATION")
    private fun saveBitmapToAlbumBeforeQ(
        context: Context,
        bitmap: Bitmap,
        doNotRecycleBitmap: Boolean,
        format: CompressFormat,
    ): Boolean {
        var success = false
        var os: BufferedOutputStream? = null
        try {
            //  文件路径
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                context.packageName + File.separator + System.currentTimeMillis() + if (format == CompressFormat.PNG) ".png" else ".jpg"
            )
            // The parent folder is created before the empty file, since createNewFile fails
            // without it.
            if (!file.exists()) {
                //  创建所在文件夹
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
            os = BufferedOutputStream(FileOutputStream(file))
            success = bitmap.compress(format, if (format == CompressFormat.PNG) 100 else 50, os)
            if (!bitmap.isRecycled && !doNotRecycleBitmap) bitmap.recycle()
            //  通知媒体库更新文件
            MediaScannerConnection.scanFile(
                context, arrayOf(file.absolutePath), arrayOf("image/*")
            ) { path: String?, uri: Uri? -> }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return success
    }

    /**
     * IS_PENDING=1 keeps the row hidden until saveBitmapToAlbumAfterQ clears it; the relative path
     * matches the folder used below Q.
     */
    fun getImageContentValues(context: Context, format: CompressFormat = CompressFormat.JPEG): ContentValues {
        val localValues = ContentValues()
        localValues.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis().toString() + if (format == CompressFormat.PNG) ".png" else ".jpg")
        localValues.put(MediaStore.Images.Media.MIME_TYPE, if (format == CompressFormat.PNG) "image/png" else "image/jpeg")
        localValues.put(
            MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + File.separator + context.packageName
        )
        localValues.put(MediaStore.Images.Media.IS_PENDING, 1)
        localValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        // DATE_TAKEN is in milliseconds but DATE_MODIFIED and DATE_ADDED are in seconds, so 7,450
        // ms is stored as 7.
        localValues.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000)
        localValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        return localValues
    }
}
