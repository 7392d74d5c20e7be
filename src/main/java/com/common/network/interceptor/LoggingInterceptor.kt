/*
 * Writes an HTTP exchange to logcat under one tag: the request line, headers and body, then after
 * the call the status line with the elapsed time, the headers and up to 1 MiB of the body.
 * Authorization header values are masked, and bodies that reading would consume or that are
 * compressed are replaced by an end line only.
 */
package com.common.network.interceptor

import android.util.Log
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response to logcat: with [Level.ALL] the line, headers and body,
 * with [Level.NONE] nothing. Authorization values stay out of the log.
 */
class LoggingInterceptor(private val level: Level) : Interceptor {

    enum class Level {
        NONE,
        ALL
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }

        Log.d(TAG, "--> ${request.method} ${request.url}")
        logHeaders(request.headers)
        val requestBody = request.body
        if (requestBody != null) {
            // Multipart, duplex and one-shot bodies are not written into the buffer, since writing
            // would stream or use up the body the call still has to send.
            if (requestBody is MultipartBody || requestBody.isDuplex() || requestBody.isOneShot()) {
                Log.d(TAG, "--> END ${request.method} (body omitted)")
            } else {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                // Uses the charset declared in the body's content type, otherwise UTF-8.
                val charset = requestBody.contentType()?.charset(UTF_8) ?: UTF_8
                Log.d(TAG, buffer.readString(charset))
                Log.d(TAG, "--> END ${request.method} (${requestBody.contentLength()}-byte body)")
            }
        }

        val startNs = System.nanoTime()
        // A failure is logged and rethrown unchanged, so callers still get the same exception.
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        Log.d(TAG, "<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        logHeaders(response.headers)
        // A Content-Encoding other than identity (such as gzip) means the bytes are compressed, so
        // the body is not printed.
        if (response.header("Content-Encoding").let { it != null && !it.equals("identity", true) }) {
            Log.d(TAG, "<-- END HTTP (encoded body omitted)")
        } else {
            // peekBody copies at most MAX_BODY_BYTES without consuming the response, so the caller
            // can still read the full body afterwards.
            Log.d(TAG, response.peekBody(MAX_BODY_BYTES).string())
            Log.d(TAG, "<-- END HTTP")
        }
        return response
    }

    private fun logHeaders(headers: Headers) {
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            val value = if (name.equals("Authorization", true)) "██" else headers.value(i)
            Log.d(TAG, "$name: $value")
        }
    }

    private companion object {
        const val TAG = "LoggingInterceptor"
        const val MAX_BODY_BYTES = 1024L * 1024L
        val UTF_8: Charset = Charsets.UTF_8
    }
}
