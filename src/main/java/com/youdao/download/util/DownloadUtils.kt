/*
 * Builds the per-course, per-video download folder path and creates it when asked for the local
 * path. It also deletes a file or a whole folder tree. Deletion reports its outcome as a readable
 * message string rather than throwing.
 */
package com.youdao.download.util

import android.content.Context
import android.util.Log
import java.io.File

object DownloadUtils {

    /**
     * 获取文件本地地址
     */
    @JvmStatic
    fun getFileLocalPath(context: Context, productId: String, videoId: String): String {
        // 获取下载文件夹路径
        val downloadFolder = getDownloadFolder(context, productId, videoId)
        // 创建下载文件夹
        val downloadFolderFile = File(downloadFolder)
        // Missing parent folders are created too, so a caller can write into the returned path
        // right away.
        if (!downloadFolderFile.exists()) {
            downloadFolderFile.mkdirs()
        }
        Log.i("AliMediaDownloadManager", "getDownloadFolder: $downloadFolder")
        return downloadFolder
    }

    /**
     * 构建下载文件夹路径
     */
    fun getDownloadFolder(
        context: Context,
        productId: String,
        videoId: String
    ): String {
        // 获取应用外部存储 files/course 目录的路径，不可用时使用内部存储 files/course 目录
        val path = (context.getExternalFilesDir("course") ?: File(context.filesDir, "course")).absolutePath
        // For productId "p1" and videoId "v9" this gives ".../course/.Courses/p1/v9/"; the
        // trailing slash lets callers append a file name directly.
        return "$path/.Courses/$productId/$videoId/"
    }


    /**
     * The result is a message whose prefix tells the outcome: 错误 means the target was not acted
     * on, 成功 means it was deleted, and 失败 means the delete was tried and failed.
     */
    fun deleteFile(targetPath: String?): String {
        // 1. 参数校验与空指针处理
        if (targetPath.isNullOrBlank()) return "错误：传入的路径为空"

        val targetFile = File(targetPath)

        // 2. 判断传入的路径是否存在
        if (!targetFile.exists()) {
            return "错误：路径不存在 -> $targetPath"
        }

        // 3. 判断这个路径的上级目录是否存在
        val parentDir = targetFile.parentFile
        // parentFile is null for a bare relative name such as "a", and that case is reported as an
        // error here.
        if (parentDir == null || !parentDir.exists() || !parentDir.isDirectory) {
            val parentPath = parentDir?.absolutePath ?: "未知路径"
            return "错误：上级目录不存在 -> $parentPath"
        }

        // 4. 执行删除操作
        return when {
            // 如果是目录，递归删除内容后再删除本身
            targetFile.isDirectory -> {
                // Children are removed first because File.delete() cannot remove a non-empty
                // directory; the directory's own delete is attempted even if clearing its content
                // failed.
                val isContentClear = deleteAllContent(targetFile)
                val isSelfDelete = targetFile.delete()

                if (isContentClear && isSelfDelete) {
                    "成功：目录及内容已删除 -> $targetPath"
                } else {
                    "失败：目录删除未完成 -> $targetPath"
                }
            }

            // 如果是文件，直接删除
            targetFile.isFile -> {
                if (targetFile.delete()) {
                    "成功：文件已删除 -> $targetPath"
                } else {
                    "失败：文件删除失败 -> $targetPath"
                }
            }

            else -> "错误：路径既不是文件也不是目录 -> $targetPath"
        }
    }

    /**
     * 递归删除目录下的所有内容但不删除该目录
     */
    private fun deleteAllContent(dir: File): Boolean {
        if (!dir.isDirectory) return false
        // A null listing, which comes from an I/O error, is treated as nothing left to delete.
        val files = dir.listFiles() ?: return true
        for (file in files) {
            val success = if (file.isFile) {
                file.delete()
            } else {
                // The && short-circuits, so a subfolder is deleted only once it is empty. The
                // first failure ends the loop and leaves any later entries in place.
                deleteAllContent(file) && file.delete()
            }
            if (!success) return false
        }
        return true
    }
}
