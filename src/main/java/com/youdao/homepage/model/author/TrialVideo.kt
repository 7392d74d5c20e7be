/*
 * Immutable trial-video record with media URLs and related ids; every field is nullable, so
 * missing ids are null, not zero.
 */
package com.youdao.homepage.model.author

data class TrialVideo(
    val videoName: String?,
    val buttonText: String?,
    val cardPackageContentId: Long?,
    val advertisingPic: String?,
    val officialProductId: Long?,
    val signupProductId: Long?,
    val source: Int?,
    val trialKnowledgeVideoId: Long?,
    val videoCover: String?,
    val videoUrl: String?
)
