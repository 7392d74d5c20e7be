/*
 * Carries one order's summary (number, goods, amounts and status) and can be serialized as a
 * whole.
 */
package com.youdao.order.bean.order

import com.youdao.aicommon.bean.GoodsBean
import java.io.Serializable

/**
 * All fields are nullable, so readers must handle missing values; expireTime alone is var and can
 * change after construction.
 */
data class OrderListInfoBean(val orderNo: String?,
                             val goodsList: List<GoodsBean>?,
                             val totalAmount: Long?,
                             val discountAmount: Long?,
                             val payAmount: Long?,
                             val refundAmount: Long?,
                             val orderStatus: Int?,
                             var expireTime: Long? = null,
                             val hasStudyManager: Boolean? = null,
                             val bundleDiscountAmount: Long? = null,
                             val voucherAmount: Long? = null) : Serializable
