/*
 * Sends page-enter and click analytics events through YDCommonLogManager. A lazily built singleton
 * owns one HashMap. Each track method clears that map, fills it from a MapBean or SellingMapBean,
 * and passes it as the parameters of a "page_enter" or "click" action. Some bean fields are added
 * only when non-null, while others are always written and may carry null.
 */
package com.youdao.selling.manager

import android.content.Context
import com.youdao.aicommon.map.MapBean
import com.youdao.commoninfo.info.YDCommonLogManager
import com.youdao.selling.bean.map.SellingMapBean

class SellingMapManager private constructor() {
    companion object {
        @Volatile
        private var mapManager: SellingMapManager? = null

        @JvmStatic
        fun getInstance(context: Context?): SellingMapManager {
            if (null == mapManager) {
                synchronized(SellingMapManager::class.java) {
                    // The context is not kept, so the instance is created even for a null one.
                    if (null == mapManager) {
                        mapManager = SellingMapManager()
                    }
                }
            }
            return mapManager!!
        }
    }

    /**
     * The one map is reused for every event, and clearing it at the start of each track method
     * keeps keys from the previous event out of the next one.
     */
    private val map: HashMap<String, String?> = HashMap<String, String?>()

    fun trackWithPageEnterEvent(context: Context?, mapBean: MapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        // If getInstance returns null, the event is dropped without any error.
        YDCommonLogManager.getInstance()?.logWithActionName(context, "page_enter", map)
    }

    /**
     * For example, pageName "detail", orderId null and itemId "42" send {page_name=detail,
     * item_id=42}.
     */
    fun trackWithPageEnterEvent(context: Context?, mapBean: SellingMapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        mapBean.orderId?.let { map["order_id"] = it }
        mapBean.itemId?.let { map["item_id"] = it }
        mapBean.itemName?.let { map["item_name"] = it }
        YDCommonLogManager.getInstance()?.logWithActionName(context, "page_enter", map)
    }

    fun trackWithClickEvent(context: Context?, mapBean: MapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        map["click_location"] = mapBean.clickLocation
        YDCommonLogManager.getInstance()?.logWithActionName(context, "click", map)
    }

    fun trackWithClickEvent(context: Context?, mapBean: SellingMapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        map["click_location"] = mapBean.clickLocation
        mapBean.orderId?.let { map["order_id"] = it }
        mapBean.itemId?.let { map["item_id"] = it }
        mapBean.itemName?.let { map["item_name"] = it }
        YDCommonLogManager.getInstance()?.logWithActionName(context, "click", map)
    }

    fun trackWithPageEnterWithFromPageEvent(context: Context?, mapBean: SellingMapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        // from_page is written even when null, while page_from is added only for a non-null value.
        // A null fromPage therefore leaves from_page=null and no page_from.
        map["from_page"] = mapBean.fromPage
        mapBean.fromPage?.let { it -> map["page_from"] = it }
        YDCommonLogManager.getInstance()?.logWithActionName(context, "page_enter", map)
    }

    fun trackWithOwnerClickEvent(context: Context?, mapBean: SellingMapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        map["click_location"] = mapBean.clickLocation
        mapBean.fromPage?.let { map["page_from"] = it }
        // The item id, item name and local position are reported under the owner_* keys.
        mapBean.itemId?.let { map["owner_id"] = it }
        mapBean.itemName?.let { map["owner_name"] = it }
        mapBean.localPosition?.let { map["owner_location_data"] = it }
        YDCommonLogManager.getInstance()?.logWithActionName(context, "click", map)
    }

    fun trackWithOrderDetailClickEvent(context: Context?, mapBean: SellingMapBean) {
        map.clear()
        map["page_name"] = mapBean.pageName
        map["click_location"] = mapBean.clickLocation
        // These four item fields are written unconditionally, so a null bean value appears as a
        // null entry.
        map["item_id"] = mapBean.itemId
        map["item_name"] = mapBean.itemName
        map["item_owner"] = mapBean.itemOwner
        map["item_state"] = mapBean.itemState
        mapBean.pageFrom?.let { map["page_from"] = it }
        YDCommonLogManager.getInstance()?.logWithActionName(context, "click", map)
    }
}
