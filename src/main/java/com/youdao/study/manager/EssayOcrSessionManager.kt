/*
 * Holds one EssayOcrSession per request id in an in-memory map and derives a signature string that
 * describes a list of photo files.
 */
package com.youdao.study.manager

import java.io.File

object EssayOcrSessionManager {

    private val sessionMap = mutableMapOf<String, EssayOcrSession>()

    fun getOrCreate(requestId: String): EssayOcrSession {
        // The first call for an id creates and stores the session; later calls return that same
        // instance.
        return sessionMap.getOrPut(requestId) {
            EssayOcrSession(requestId = requestId)
        }
    }

    fun get(requestId: String?): EssayOcrSession? {
        // A null or blank id returns null without touching the map.
        if (requestId.isNullOrBlank()) return null
        return sessionMap[requestId]
    }

    /**
     * Each file becomes absolutePath#length#lastModified, and these are joined with |, so the same
     * files in another order give a different signature; a missing file contributes 0 for both
     * length and time.
     */
    fun buildPhotoSignature(photoPaths: List<String>): String {
        return photoPaths.joinToString(separator = "|") { path ->
            val file = File(path)
            listOf(
                file.absolutePath,
                file.length().toString(),
                file.lastModified().toString()
            ).joinToString(separator = "#")
        }
    }
}
