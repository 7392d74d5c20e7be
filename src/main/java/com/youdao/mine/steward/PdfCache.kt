package com.youdao.mine.steward

import android.content.Context
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/** 把 PDF 下载到缓存目录（文件名取 URL 的 SHA-256），已缓存时直接返回；下载中按百分比回调进度。 */
object PdfCache {
    private val lock = Mutex()
    private val http = OkHttpClient.Builder().callTimeout(60, TimeUnit.SECONDS).build()

    suspend fun get(
        context: Context,
        rawUrl: String,
        progress: (Int) -> Unit,
    ): File = withContext(Dispatchers.IO) {
        val url = requireNotNull(rawUrl.toHttpUrlOrNull())
        lock.withLock {
            val dir = File(context.cacheDir, "steward-pdf").also { it.mkdirs() }
            val key = MessageDigest.getInstance("SHA-256")
                .digest(rawUrl.toByteArray())
                .joinToString("") { "%02x".format(it) }
            val target = File(dir, "$key.pdf")
            if (target.isFile && target.length() > 0) return@withContext target
            val temporary = File.createTempFile("pdf-", ".part", dir)
            try {
                http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful)
                    val body = requireNotNull(response.body)
                    val declared = body.contentLength()
                    var received = 0L
                    var lastProgress = -1
                    body.byteStream().use { input ->
                        temporary.outputStream().use { output ->
                            val buffer = ByteArray(32 * 1024)
                            while (true) {
                                ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                received += read
                                output.write(buffer, 0, read)
                                if (declared > 0) {
                                    val percent = (received * 100 / declared).coerceIn(0, 100).toInt()
                                    if (percent != lastProgress) {
                                        lastProgress = percent
                                        withContext(Dispatchers.Main) { progress(percent) }
                                    }
                                }
                            }
                        }
                    }
                    check(received > 0)
                }
                ensureActive()
                check(temporary.renameTo(target))
            } catch (error: Throwable) {
                temporary.delete()
                throw error
            }
            target
        }
    }
}
