/*
 * Maps a file address to a type by the extension of its last path segment.
 */
package com.youdao.mine.steward

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

enum class StewardFileType {
    PDF, WORD, PPT, EXCEL, IMAGE, GIF, SVG, MP4, HTML, UNKNOWN
}

fun stewardFileType(fileUrl: String?): StewardFileType =
    when (
        fileUrl?.toHttpUrlOrNull()?.pathSegments?.lastOrNull()
            ?.substringAfterLast('.', "")?.lowercase()
    ) {
        "doc", "docx" -> StewardFileType.WORD
        "ppt", "pptx" -> StewardFileType.PPT
        "xls", "xlsx" -> StewardFileType.EXCEL
        "pdf" -> StewardFileType.PDF
        "jpg", "jpeg", "png", "webp", "bmp", "heic", "heif" -> StewardFileType.IMAGE
        "gif" -> StewardFileType.GIF
        "svg" -> StewardFileType.SVG
        "mp4" -> StewardFileType.MP4
        "html", "htm" -> StewardFileType.HTML
        else -> StewardFileType.UNKNOWN
    }
