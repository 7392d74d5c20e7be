/*
 * File helpers that create a directory when it is missing and copy one file to another path with
 * streams.
 */
package com.youdao.aicommon.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {

    /**
     * 目录不存在时创建，返回该目录路径
     */
    @JvmStatic
    fun checkDirPath(dirPath: String): String {
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dirPath
    }

    /**
     * 将 oldPath 复制到 newPath，先确保 dirPath 目录存在；失败时抛出 IOException
     */
    @JvmStatic
    fun copyFile(oldPath: String, dirPath: String, newPath: String) {
        checkDirPath(dirPath)
        // Both streams are closed by use even when copyTo fails. An existing newPath is
        // overwritten, and a missing parent of newPath other than dirPath raises
        // FileNotFoundException.
        FileInputStream(oldPath).use { input ->
            FileOutputStream(newPath).use { output ->
                input.copyTo(output)
            }
        }
    }
}
