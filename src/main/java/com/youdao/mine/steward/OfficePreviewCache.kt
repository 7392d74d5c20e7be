/*
 * Downloads Word and PowerPoint files into a local cache so they can be previewed, reusing a copy
 * already saved under the URL's hash. get checks the URL and extension, then calls download, which
 * holds one shared mutex for the whole check-and-fetch. Bytes stream into a .part file that is
 * renamed only after the size checks pass.
 */
package com.youdao.mine.steward

import java.io.File
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/** 把 doc/docx/ppt/pptx 文档下载到缓存目录（文件名取 URL 的 SHA-256），已缓存且大小合法时直接返回。 */
object OfficePreviewCache {
    /**
     * Limit of 30 MiB (31,457,280 bytes) for both cached and freshly downloaded files.
     */
    private const val MAX_BYTES = 30L * 1024 * 1024
    /**
     * Shared by every call, so two requests for one URL never write the same target at once.
     */
    private val lock = Mutex()
    private val http = OkHttpClient.Builder().callTimeout(60, TimeUnit.SECONDS).build()

    suspend fun get(
        cacheDir: File,
        rawUrl: String,
        progress: (Int) -> Unit,
    ): File = withContext(Dispatchers.IO) {
        // A malformed URL fails here; a path ending in a slash yields an empty extension and fails
        // the next check.
        val url = requireNotNull(rawUrl.toHttpUrlOrNull())
        val extension = url.pathSegments.last().substringAfterLast('.', "").lowercase(Locale.ROOT)
        require(extension in setOf("doc", "docx", "ppt", "pptx"))
        download(File(cacheDir, "steward-office"), rawUrl, extension, MAX_BYTES, progress)
    }

    /**
     * Downloads [rawUrl] into [directory] as `<SHA-256 of the URL>.<extension>`, or returns the file
     * already there; a body over [maxBytes] fails with [OfficePreviewSizeLimit].
     */
    internal suspend fun download(
        directory: File,
        rawUrl: String,
        extension: String,
        maxBytes: Long,
        progress: (Int) -> Unit,
    ): File = withContext(Dispatchers.IO) {
        val url = requireNotNull(rawUrl.toHttpUrlOrNull())
        lock.withLock {
            val dir = directory.also { it.mkdirs() }
            // Hashes the raw string, so different spellings of one URL get separate cache entries.
            val key = MessageDigest.getInstance("SHA-256")
                .digest(rawUrl.toByteArray())
                .joinToString("") { "%02x".format(it) }
            val target = File(dir, "$key.$extension")
            // An empty or oversized existing file counts as a miss and is fetched again.
            if (target.isFile && target.length() in 1..maxBytes) return@withContext target
            val temporary = File.createTempFile("$extension-", ".part", dir)
            try {
                http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful)
                    val body = requireNotNull(response.body)
                    val declared = body.contentLength()
                    // contentLength is -1 when no length is sent, so this early rejection needs a
                    // declared size.
                    if (declared > maxBytes) throw OfficePreviewSizeLimit()
                    var received = 0L
                    var lastProgress = -1
                    body.byteStream().use { input ->
                        temporary.outputStream().use { output ->
                            val buffer = ByteArray(32 * 1024)
                            while (true) {
                                // Checked on each 32 KiB chunk so cancellation stops the transfer
                                // promptly.
                                ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                received += read
                                if (received > maxBytes) throw OfficePreviewSizeLimit()
                                output.write(buffer, 0, read)
                                if (declared > 0) {
                                    // For example, 500,000 of 2,000,000 declared bytes gives 25;
                                    // the callback runs only when the percent changes.
                                    val percent = (received * 100 / declared).coerceIn(0, 100).toInt()
                                    if (percent != lastProgress) {
                                        lastProgress = percent
                                        withContext(Dispatchers.Main) { progress(percent) }
                                    }
                                }
                            }
                        }
                    }
                    // Rejects empty bodies and bodies shorter than the declared length.
                    check(received > 0 && (declared < 0 || received == declared))
                }
                ensureActive()
                check(temporary.renameTo(target))
            } catch (error: Throwable) {
                // Removes the partial file on any failure, including cancellation, before
                // rethrowing.
                temporary.delete()
                throw error
            }
            temporary.delete()
            target
        }
    }
}
