/*
 * Extends MapBean with one nullable string field holding an order id.
 */
package com.youdao.pay.bean

import com.youdao.aicommon.map.MapBean

class PayMapBean: MapBean() {

    var orderId: String? = null

}
