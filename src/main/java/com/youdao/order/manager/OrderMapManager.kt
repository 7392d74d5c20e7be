/*
 * Turns analytics beans into string maps and passes them to the shared logging manager under the
 * action name "page_enter" or "click". A single lazily created instance reuses one HashMap for
 * every event. Each method clears the map, fills "page_name" and then its other fields, and logs
 * it. The common variants copy only the non-null fields of OrderMapBean.
 */
package com.youdao.order.manager

import android.content.Context
import com.youdao.aicommon.map.MapBean
import com.youdao.commoninfo.info.YDCommonLogManager
import com.youdao.study.bean.map.OrderMapBean
import java.util.HashMap
import kotlin.jvm.JvmStatic

class OrderMapManager private constructor() {
    companion object {
        @Volatile
        private var mapManager: OrderMapManager? = null

        @JvmStatic
        fun getInstance(context: Context?): OrderMapManager {
            if (mapManager == null) {
                synchronized(OrderMapManager::class.java) {
                    if (mapManager == null) {
                        mapManager = OrderMapManager()
                    }
                }
            }
            return mapManager!!
        }
    }

    /**
     * One map shared by all tracking calls and cleared at the start of each, so it only ever holds
     * the fields of the most recent event.
     */
    private val map: HashMap<String, String?> = HashMap()


    fun trackWithPageEnterEvent(context: Context?, mapBean: MapBean) {
        // Clearing first removes keys, such as order_id, left over from an earlier common event.
        map.clear()
        map["page_name"] = mapBean.pageName
        // If the logging manager's getInstance returns null, the event is not logged.
        YDCommonLogManager.getInstance()?.logWithActionName(context, "page_enter", map)
    }

    fun trackWithClickEvent(context: Context?, mapBean: MapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        map["click_location"] = mapBean.clickLocation
        YDCommonLogManager.getInstance()?.logWithActionName(context, "click", map)
    }

    fun trackWithCommonPageEnterEvent(context: Context?, mapBean: OrderMapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        // Optional fields are added only when non-null, so an absent value leaves its key out of
        // the map rather than storing a null entry.
        if (null != mapBean.clickLocation) {
            map["click_location"] = mapBean.clickLocation!!
        }
        if (null != mapBean.orderId) {
            map["order_id"] = mapBean.orderId!!
        }
        if (null != mapBean.itemId) {
            map["item_id"] = mapBean.itemId!!
        }
        if (null != mapBean.itemName) {
            map["item_name"] = mapBean.itemName!!
        }
        if (null != mapBean.orderState) {
            map["order_state"] = mapBean.orderState!!
        }
        if (null != mapBean.refundState) {
            map["refund_state"] = mapBean.refundState!!
        }
        if (null != mapBean.refundReason) {
            map["refund_reason"] = mapBean.refundReason!!
        }
        if (null != mapBean.refundProgress) {
            map["refund_progress"] = mapBean.refundProgress!!
        }
        if (null != mapBean.refundType) {
            map["refund_type"] = mapBean.refundType!!
        }
        // Logged as a page entry even when the bean carries a click location.
        YDCommonLogManager.getInstance()?.logWithActionName(context, "page_enter", map)
    }

    fun trackWithCommonClickEvent(context: Context?, mapBean: OrderMapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        if (null != mapBean.clickLocation) {
            map["click_location"] = mapBean.clickLocation!!
        }
        if (null != mapBean.orderId) {
            map["order_id"] = mapBean.orderId!!
        }
        if (null != mapBean.itemId) {
            map["item_id"] = mapBean.itemId!!
        }
        if (null != mapBean.itemName) {
            map["item_name"] = mapBean.itemName!!
        }
        if (null != mapBean.orderState) {
            map["order_state"] = mapBean.orderState!!
        }
        if (null != mapBean.refundState) {
            map["refund_state"] = mapBean.refundState!!
        }
        if (null != mapBean.refundReason) {
            map["refund_reason"] = mapBean.refundReason!!
        }
        if (null != mapBean.refundProgress) {
            map["refund_progress"] = mapBean.refundProgress!!
        }
        // This variant copies the same fields as the page-enter one, except refund_type.
        YDCommonLogManager.getInstance()?.logWithActionName(context, "click", map)
    }
}
