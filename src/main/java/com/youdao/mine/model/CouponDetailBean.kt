/*
 * Holds one coupon's id, name, discount values, validity range, productIds and availability with
 * its reason.
 */
package com.youdao.mine.model

import java.io.Serializable

/**
 * Serializable lets instances go through Java object serialization, and every field is mutable and
 * non-null.
 */
data class CouponDetailBean(
    var id: Long,
    var outerId: String,
    var name: String,
    var discountsType: Int,
    var threshold: Long,
    var exempt: Long,
    var rangeApplication: Int,
    var validDateBegin: Long,
    var expireTime: Long,
    var productIds: List<Int>,
    var poolLimit: String,
    var isAvailable: Boolean,
    var unavailableReason: String
) : Serializable
