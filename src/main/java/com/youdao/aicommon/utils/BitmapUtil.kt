/*
 * Re-encodes an image file as JPEG and lowers the quality in steps of ten until the encoded bytes
 * drop below 2048 * 1024, then writes those bytes to outFile and returns it. The image is decoded
 * at full pixel size (inSampleSize 1) in RGB_565, so only JPEG quality shrinks the output. Any
 * exception is printed and the result is null. The finally block closes each stream in its own
 * try, so a failing close does not skip the others.
 */
package com.youdao.aicommon.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.youdao.seniorbase.utils.AbLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * 压缩图片的工具类
 */
object BitmapUtil {

    fun compressTo2M(originImgFile: File?, outFile: File): File? {
        var fileOutputStream: FileOutputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        var fileInputStream: FileInputStream? = null
        try {
            fileInputStream = FileInputStream(originImgFile)
            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inSampleSize = 1
            options.inPreferredConfig = Bitmap.Config.RGB_565
            // A stream that cannot be decoded returns null before outFile is opened; the finally
            // block still closes the input stream.
            val resultBitmap: Bitmap = BitmapFactory.decodeStream(fileInputStream, null, options)
                ?: return null

            byteArrayOutputStream = ByteArrayOutputStream()

            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            AbLog.e("compressTo2M   ", "100  " + byteArrayOutputStream.toByteArray().size)
            var quality = 100

            // 逐步降低质量，直到小于 2M
            while (byteArrayOutputStream.toByteArray().size >= 2048 * 1024) {

                quality -= 10
                // reset empties the buffer so the next compress replaces the earlier bytes instead
                // of appending to them. For example, if quality 100 gives 3 MB, 90 gives 2.5 MB
                // and 80 gives 1.9 MB, the loop stops with the quality-80 bytes.
                byteArrayOutputStream.reset()
                resultBitmap.compress(Bitmap.CompressFormat.JPEG,quality, byteArrayOutputStream)
                AbLog.e("compressTo2M   ", "$quality  " + byteArrayOutputStream.toByteArray().size)
            }

            // The bitmap is no longer needed here because the final JPEG bytes are already in the
            // buffer.
            if (!resultBitmap.isRecycled) {
                resultBitmap.recycle()
            }
            fileOutputStream = FileOutputStream(outFile)
            byteArrayOutputStream.writeTo(fileOutputStream)
            fileOutputStream.flush()
            return outFile
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                byteArrayOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                fileInputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }


}
