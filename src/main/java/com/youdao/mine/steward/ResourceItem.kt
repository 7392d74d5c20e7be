/*
 * Holds one resource entry, a report or material file with uploader and subject data, where every
 * field may be null. Its title is never null, even when no name is present.
 */
package com.youdao.mine.steward

/**
 * Only reportTypeName has a default, so callers may leave it out.
 */
data class ResourceItem(
    val reportName: String?,
    val materialName: String?,
    val reportType: Long?,
    val subjects: List<Subject>?,
    val fileType: Int?,
    val fileTypeText: String?,
    val fileName: String?,
    val fileUrl: String?,
    val uploaderName: String?,
    val uploaderAvatarUrl: String?,
    val uploadTime: String?,
    val createTime: String?,
    val reportTypeName: String? = null,
) {
    /** 展示标题：reportName → materialName → fileName → ""。 */
    val title: String
        get() = reportName ?: materialName ?: fileName ?: ""
}
