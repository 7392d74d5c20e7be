package com.youdao.selling.bean.map

import com.youdao.aicommon.map.MapBean

/**
 * Event fields of the selling pages, on top of MapBean's page name and click location.
 */
class SellingMapBean : MapBean() {
    var orderId: String? = null
    var itemId: String? = null
    var itemName: String? = null
    var itemOwner: String? = null
    var itemState: String? = null
    var fromPage: String? = null
    var localPosition: String? = null
}
