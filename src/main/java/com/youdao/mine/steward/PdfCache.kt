/*
 * Fetches a PDF through OfficePreviewCache.download into a steward-pdf folder of the app cache,
 * passing the caller's progress callback on unchanged.
 */
package com.youdao.mine.steward

import android.content.Context
import java.io.File

/** 把 PDF 下载到缓存目录（文件名取 URL 的 SHA-256），已缓存时直接返回；下载中按百分比回调进度。 */
object PdfCache {
    suspend fun get(
        context: Context,
        rawUrl: String,
        progress: (Int) -> Unit,
    ): File = OfficePreviewCache.download(File(context.cacheDir, "steward-pdf"), rawUrl, "pdf", Long.MAX_VALUE, progress)
}
