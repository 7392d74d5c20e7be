package com.youdao.study.bean.map

import com.youdao.aicommon.map.MapBean

/**
 * Event fields of the order pages, on top of MapBean's page name and click location.
 */
class OrderMapBean : MapBean() {
    var orderId: String? = null
    var itemId: String? = null
    var itemName: String? = null
    var orderState: String? = null
    var refundState: String? = null
    var refundReason: String? = null
    var refundProgress: String? = null
    var refundType: String? = null
}
