/*
 * Carries a study manager's profile, resume images and service period for an order; all properties
 * are read-only.
 */
package com.youdao.order.bean.order

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields, even none.
 */
data class StudyManagerOrderDetail(
    val managerUserId: String? = null,
    val managerName: String? = null,
    val managerAvatar: String? = null,
    val managerQrCode: String? = null,
    val managerFeature: String? = null,
    val managerProfile: String? = null,
    val managerResumeImgs: List<StudyManagerResumeImage>? = null,
    val serviceType: Int? = null,
    val serviceStart: String? = null,
    val serviceEnd: String? = null,
    val stage: Int? = null,
    val remainDays: Int? = null,
    val evaluateRemain: Int? = null,
    val serviceRemarks: String? = null,
)
