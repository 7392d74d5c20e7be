/*
 * Pairs a photo file with its kind, and the title follows the kind: for example, pageIndex 2 gives
 * "第2页".
 */
package com.youdao.study.ui.adapter

import java.io.File

data class CameraPhotoItem(
    val file: File,
    val type: CameraPhotoType
) {
    val title: String
        get() = when (type) {
            is CameraPhotoType.SUBJECT -> "题目"
            is CameraPhotoType.COMPOSITION -> "第${type.pageIndex}页"
        }
}
