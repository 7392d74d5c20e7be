/*
 * Writes an image to Pictures/Course under the external storage root, either as raw bytes or as a
 * Bitmap compressed to PNG at quality 90, and then registers the file with the MediaStore images
 * collection. Both saveImage overloads follow the same flow: check that storage is mounted, create
 * the folder, write and flush, then call insertImageToMediaStore. That method builds its row from
 * initCommonContentValues plus the date taken, the size and a MIME type guessed from the file
 * name.
 */
package com.youdao.aicommon.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * 文件保存
 */
object StorageUtils {
    /**
     * Returns false when external storage is not mounted or any step throws. Those exceptions are
     * logged, so only close() in the finally block can propagate the declared IOException. This
     * overload passes 0 for width and height, which leaves those columns unset.
     */
    @Throws(IOException::class)
    fun saveImage(
        context: Context,
        bytes: ByteArray,
        childName: String = "volunteer_${System.currentTimeMillis()}.png",
    ): Boolean {
        var out: FileOutputStream? = null
        try {
            if (Environment.getExternalStorageState()
                == Environment.MEDIA_MOUNTED
            ) {
                val sdCard = Environment.getExternalStorageDirectory()
                val dir = sdCard.toString() + "/Pictures/Course/"
                val cacheFile = File(dir, childName)
                val pFile = cacheFile.parentFile
                if (null == pFile || !pFile.exists()) {
                    pFile?.mkdirs()
                }
                out = FileOutputStream(cacheFile)
                out.write(bytes)
                out.flush()
                insertImageToMediaStore(context, cacheFile, 0, 0)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
        return false
    }

    @Throws(IOException::class)
    fun saveImage(
        context: Context,
        bitmap: Bitmap,
        childName: String = "volunteer_${System.currentTimeMillis()}.png",
    ): Boolean {
        var out: FileOutputStream? = null
        try {
            if (Environment.getExternalStorageState()
                == Environment.MEDIA_MOUNTED
            ) {
                val sdCard = Environment.getExternalStorageDirectory()
                val dir = sdCard.toString() + "/Pictures/Course/"
                val cacheFile = File(dir, childName)
                val pFile = cacheFile.parentFile
                if (null == pFile || !pFile.exists()) {
                    pFile?.mkdirs()
                }
                out = FileOutputStream(cacheFile)
                // Always encodes PNG, whatever extension childName carries; the MIME type recorded
                // later still comes from the name.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
                insertImageToMediaStore(context, cacheFile, bitmap.width, bitmap.height)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
        return false
    }

    /**
     * Dates go in as seconds (timeStamp / 1000), DATA holds the absolute path and SIZE is the file
     * length at call time, so this must run after the write is complete.
     */
    private fun initCommonContentValues(file: File, timeStamp: Long): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, file.name)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, timeStamp / 1000)
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, timeStamp / 1000)
        values.put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length())
        return values
    }

    private fun insertImageToMediaStore(context: Context, imageFile: File, width: Int, height: Int) {
        if (!imageFile.exists()) return
        val now = System.currentTimeMillis()
        val values = initCommonContentValues(imageFile, now)
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, now)
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0)
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0)
        // Zero or negative sizes are treated as unknown and leave WIDTH and HEIGHT unset.
        if (width > 0) values.put(MediaStore.Images.ImageColumns.WIDTH, width)
        if (height > 0) values.put(MediaStore.Images.ImageColumns.HEIGHT, height)
        val filePath = imageFile.path
        val mimeType = getPhotoMimeType(filePath)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
        context.applicationContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * Matches only the lower-cased suffix, without requiring a dot: for example "IMG.PNG" gives
     * image/png, while "x.webp" falls through to the image/jpeg default.
     */
    private fun getPhotoMimeType(path: String): String {
        val lowerPath = path.lowercase(Locale.getDefault())
        if (lowerPath.endsWith("jpg") || lowerPath.endsWith("jpeg")) {
            return "image/jpeg"
        } else if (lowerPath.endsWith("png")) {
            return "image/png"
        } else if (lowerPath.endsWith("gif")) {
            return "image/gif"
        }
        return "image/jpeg"
    }
}
