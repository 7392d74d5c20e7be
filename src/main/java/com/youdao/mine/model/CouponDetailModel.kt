/*
 * Wraps a nullable coupon list with a hasMore flag that defaults to false.
 */
package com.youdao.mine.model

import java.io.Serializable

data class CouponDetailModel(
    var coupons: List<CouponDetailBean>? = null,
    val hasMore: Boolean? = false
) : Serializable
