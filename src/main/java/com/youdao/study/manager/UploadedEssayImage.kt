/*
 * Records one uploaded image's local path, its image URL, and its width and height.
 */
package com.youdao.study.manager

data class UploadedEssayImage(
    val localPath: String,
    val imageUrl: String,
    val width: Int,
    val height: Int
)
