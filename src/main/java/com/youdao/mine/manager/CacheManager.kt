/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. Sizes come from a recursive walk of each tree and are formatted as
 * KB or MB with two decimals. Clearing deletes every file in the tree but keeps the directories.
 * One lazily created instance is shared through getInstance.
 */
package com.youdao.mine.manager

import android.app.Activity
import android.os.Environment
import java.io.File
import java.math.BigDecimal

class CacheManager {
    companion object {
        val getInstance: CacheManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheManager() }
    }

    fun getCacheSize(activity: Activity): String {
        return getFormatSize(getCacheNum(activity))
    }

    /**
     * Returns total bytes; a null external cache directory adds 0.
     */
    fun getCacheNum(activity: Activity): Long {
        var number: Long = 0

        var inCache = activity.cacheDir
        number += inCache!!.size()

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            inCache = activity.externalCacheDir
            number += if (inCache == null) {
                0
            } else {
                inCache!!.size()
            }
        }

        return number
    }

    fun clearCache(activity: Activity) {
        var InFile: File?
        InFile = activity.cacheDir
        InFile!!.clearFile()

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            InFile = activity.externalCacheDir
            if (InFile != null) {
                InFile.clearFile()
            }
        }
    }

    /**
     * Sizes of 0 or less give "0KB"; under 1024 KB the value is shown in KB, otherwise in MB,
     * rounded half up (mode 4) to two places. For example, 1536 bytes is 1.5 KB, shown as
     * "1.50KB"; 3,145,728 bytes is 3072 KB, shown as "3.00MB".
     */
    fun getFormatSize(size: Long): String {
        if (size <= 0) {
            return "0KB"
        }
        val kiloByte = size / 1024.0f

        if (kiloByte < 1024) {
            val kiloByteDecimal = BigDecimal(kiloByte.toString())
            return kiloByteDecimal.setScale(2, 4).toPlainString() + "KB"
        }

        val megaByte = kiloByte / 1024
        val megaByteDecimal = BigDecimal(megaByte.toString())
        return megaByteDecimal.setScale(2, 4).toPlainString() + "MB"
    }

    /**
     * 获取指定文件的大小
     */
    fun File.size(): Long {
        // A file counts its length and a directory the sum of its children. A null listing counts
        // as 0, and an exception keeps the sum reached so far.
        var size: Long = 0
        try {
            if (isFile) {
                size = length()
            }
            if (isDirectory) {
                val listFiles = listFiles()
                if (null != listFiles) {
                    for (subFile in listFiles) {
                        size += subFile.size()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 递归删除文件夹内的文件
     */
    fun File.clearFile() {
        if (isFile) {
            delete()
        }
        if (isDirectory) {
            val listFiles = listFiles()
            if (null != listFiles) {
                for (subFile in listFiles) {
                    subFile.clearFile()
                }
            }
        }
    }
}
