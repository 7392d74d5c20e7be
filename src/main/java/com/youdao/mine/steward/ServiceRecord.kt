/*
 * Bundles a manager's profile strings, a nested ServiceProgress, four counters, a liked flag,
 * video URLs and resume lines, all nullable.
 */
package com.youdao.mine.steward

data class ServiceRecord(
    val managerUserId: String?,
    val managerName: String?,
    val managerAvatar: String?,
    val managerProfile: String?,
    val serviceProgress: ServiceProgress?,
    val answerCount: Int?,
    val materialCount: Int?,
    val reportCount: Int?,
    val likeCount: Int?,
    val liked: Boolean?,
    val resumeVideoUrl: String?,
    val videoCoverUrl: String?,
    val resume: List<String>?,
)
