/*
 * Groups the parts of one order's detail, and every field is nullable, so callers must handle any
 * part being absent.
 */
package com.youdao.order.bean.order

import com.youdao.aicommon.bean.GoodsBean
import java.io.Serializable

/**
 * hasStudyManager defaults to null when it is not supplied.
 */
data class OrderDetailBean(
    val orderNo: String?,
    val orderInfo: OrderInfo?,
    val refundInfo: RefundInfoBean?,
    val goodsList: List<GoodsBean>?,
    val orderStatus: Int?,
    val hasStudyManager: Boolean? = null
) : Serializable
