package com.youdao.homepage.model

import java.io.Serializable

/**
 * Data class for ProductPostListEntity
 *
 * @property couponId Coupon ID
 * @property pageNum Page number
 * @property pageSize Page size
 */
data class ProductPostListEntity(
    var couponId: Int?,
    var pageNum: Int?,
    var pageSize: Int?
) : Serializable
