/*
 * Data class whose nullable String fields all default to null, so callers may name only the ones
 * they have.
 */
package com.youdao.study.bean.download

data class DownloadFinish(
    var productId: String? = null,

    var cardPackageId: String? = null,
    var cardPackageContentId: String? = null,

    var videoId: String? = null,

    var videoType: String? = null,

    var videoUrl: String? = null,
    var liveId: String? = null,
    var groupId: String? = null,
    var finishTime: String? = null,
)
