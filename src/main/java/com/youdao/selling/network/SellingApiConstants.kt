/*
 * Holds the relative endpoint paths that SellingService's Retrofit annotations use.
 */
package com.youdao.selling.network

object SellingApiConstants {
    const val AVAILABLE_COUPON = "ai-gw-sale/api/app/v1/market/coupon/available"

    const val PRODUCT_DETAIL_BEFORE = "api/cqx-main/app/goods/no-auth/detail"

    const val SUBMIT_FREE_ORDER = "ai-gw-sale/api/app/v1/order/submit-free-order"

    const val SUBMIT_PREVIEW = "api/cqx-main/app/order/confirm"
}
