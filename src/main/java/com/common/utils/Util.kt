/*
 * Bitmap and file utilities. Several methods encode a bitmap to PNG first and switch to JPEG at
 * falling quality until the output is no larger than maxkb. Note that maxkb is compared directly
 * with the byte count. bitmapCompress decodes the result into a new bitmap and recycles the input.
 * getBitmapByUrl loads through Glide synchronously. saveImageToGallery writes a JPEG into
 * app-specific external storage and returns its path.
 */
package com.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.bumptech.glide.Glide
import com.youdao.seniorbase.base.BaseApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object Util {
    /**
     * Scheme prefix for the resource URIs built by idToUri.
     */
    const val RESOURCE = "android.resource://"

    /**
     * 将bitmap转byte[]
     *
     * @param bmp bitmap资源对象
     * @param needRecycle 是否需要回收
     * @return byte[] 二进制数组
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        val baos = ByteArrayOutputStream()
        // A recycled bitmap yields null instead of being compressed.
        if (bmp.isRecycled) {
            return null
        }
        // PNG is lossless, so Android ignores the quality argument here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun bitmap2Bytes(bitmap: Bitmap, maxkb: Int): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var options = 100
        // Tries JPEG qualities 100, 90, … 10, then 9 down to 1, and stops once quality reaches 0.
        // The output may still be larger than maxkb.
        while (baos.toByteArray().size > maxkb) {
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= if (options > 10) 10 else 1
            if (options <= 0) {
                break
            }
        }
        return baos.toByteArray()
    }

    fun getBitmapByUrl(context: Context, src: String?): Bitmap? {
        return try {
            // submit().get() blocks the calling thread, and Glide rejects this call on the main
            // thread; any failure returns null.
            Glide.with(context.applicationContext)
                .asBitmap().load(src)
                .submit().get()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * 功能描述 : 将资源ID转为uri
     *
     * @return uri
     * @params 资源ID
     */
    fun idToUri(context: Context, resourceId: Int): Uri {
        return Uri.parse(
            RESOURCE + context.packageName
                    + "/" + resourceId
        )
    }

    fun bitmapCompress(bitmap: Bitmap, maxkb: Int): Bitmap {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var options = 100
        // Tries JPEG qualities 100, 95, … 15. When options reaches 10, the loop exits before
        // compressing, so 15 is the lowest quality used.
        while (baos.toByteArray().size > maxkb) {
            if (options == 10) {
                break
            }
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 5
        }
        val bmpContainer = BitmapFactory.decodeByteArray(
            baos.toByteArray(),
            0,
            baos.toByteArray().size
        )
        // The input bitmap is recycled here, so callers must use the returned bitmap instead.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        // Throws NullPointerException if the compressed bytes cannot be decoded.
        return bmpContainer!!
    }

    /**
     * 将bitmap保存为jpg文件
     *
     * @param bmp       Bitmap
     * @return 路径
     */
    fun saveImageToGallery(bmp: Bitmap?): String? {
        bmp ?: return null
        // Writes into a "files" subfolder of the app's external files directory; no media scan is
        // triggered.
        val appDir = File(
            BaseApplication.mApplication.getExternalFilesDir(null),
            "files"
        )
        if (appDir.exists() || appDir.mkdirs()) {
            // Uses the current time in milliseconds as the file name.
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val file = File(appDir, fileName)
            try {
                val fos = FileOutputStream(file)
                // Writes the bitmap as a JPEG at quality 60; an IOException returns null.
                bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
            return file.absolutePath
        }
        return null

    }
}
