/*
 * Holds an order's payment status, QR code and goods, and decides whether it is a study-manager
 * order.
 */
package com.quanevan.bean

import com.youdao.aicommon.bean.GoodsBean

/**
 * 支付 Status bean
 */
data class PayCheckResBean(
    var orderNo: String?,
    var subOrderNo: String?,
    var orderStatus: Int?,
    var subOrderStatus: Int?,
    var qrCode: String?,
    var goodsList: List<GoodsBean>,
    val hasStudyManager: Boolean? = null,
) {
    /**
     * @return hasStudyManager 字段为准，fallback 到 goodsList 判断
     */
    fun isStudyManagerOrder(): Boolean {
        if (hasStudyManager == true) return true
        // A false or null flag falls back to any goods item being a study manager.
        return goodsList.any { it.isStudyManager }
    }
}
