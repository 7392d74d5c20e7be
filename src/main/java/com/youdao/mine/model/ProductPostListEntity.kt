/*
 * Serializable paging request carrying a coupon id, a page number and a page size.
 */
package com.youdao.mine.model

import java.io.Serializable

data class ProductPostListEntity(
    var couponId: Int?,
    var pageNum: Int?,
    var pageSize: Int?
) : Serializable
