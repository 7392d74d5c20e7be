/*
 * Per-request state: a mutable map of uploaded images, a fresh map per session, and an optional
 * photo signature.
 */
package com.youdao.study.manager

data class EssayOcrSession(
    val requestId: String,
    val uploadedImageMap: MutableMap<String, UploadedEssayImage> = mutableMapOf(),
    var photoSignature: String? = null
)
