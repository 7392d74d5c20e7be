/*
 * Sends page-enter and click analytics events through YDCommonLogManager, with overloads that take
 * either a MapBean or a PayMapBean. The PayMapBean variants also add order_id when it is present.
 * Every call clears one shared HashMap, fills it, and hands it to logWithActionName, so the map
 * only ever holds the fields of the latest event. Instances come from a lazily created singleton
 * guarded by double-checked locking.
 */
package com.youdao.pay.manager

import android.content.Context
import com.youdao.aicommon.map.MapBean
import com.youdao.commoninfo.info.YDCommonLogManager
import com.youdao.pay.bean.PayMapBean

class PayMapManager private constructor() {
    /**
     * Reused by every tracking call. Each method clears it first, so keys from an earlier event,
     * such as click_location or order_id, do not carry into the next one.
     */
    private val map: HashMap<String, String?> = HashMap()

    fun trackWithPageEnterEvent(context: Context?, mapBean: MapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        // If getInstance() returns null, the safe call skips logging and the event is dropped.
        YDCommonLogManager.getInstance()?.logWithActionName(context, "page_enter", map)
    }


    fun trackWithClickEvent(context: Context?, mapBean: MapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        map["click_location"] = mapBean.clickLocation
        YDCommonLogManager.getInstance()?.logWithActionName(context, "click", map)
    }


    fun trackWithPageEnterEvent(context: Context?, mapBean: PayMapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        // When the bean has no order id, the order_id key is left out entirely rather than stored
        // as null.
        mapBean.orderId?.let {
            map["order_id"] = it
        }
        YDCommonLogManager.getInstance()?.logWithActionName(context, "page_enter", map)
    }


    fun trackWithClickEvent(context: Context?, mapBean: PayMapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        map["click_location"] = mapBean.clickLocation
        mapBean.orderId?.let {
            map["order_id"] = it
        }
        YDCommonLogManager.getInstance()?.logWithActionName(context, "click", map)
    }

    companion object {
        @Volatile
        private var mapManager: PayMapManager? = null

        @JvmStatic
        fun getInstance(context: Context?): PayMapManager {
            // The outer null test avoids taking the lock once the instance exists. @Volatile makes
            // the newly assigned instance visible to other threads.
            if (mapManager == null) {
                synchronized(PayMapManager::class.java) {
                    // The instance does not depend on context, so it is created on the first
                    // call even when context is null.
                    if (mapManager == null) {
                        mapManager = PayMapManager()
                    }
                }
            }
            // Nothing ever resets mapManager to null, so once it is assigned this !! cannot fail.
            return mapManager!!
        }
    }
}
