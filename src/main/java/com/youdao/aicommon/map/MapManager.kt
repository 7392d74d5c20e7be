/*
 * Turns a MapBean into a string map and logs it through YDCommonLogManager under an action name.
 * The three wrappers only fix that name. Every call refills one shared map, clearing it first, so
 * a map holds only one event's fields at a time.
 */
package com.youdao.aicommon.map

import android.content.Context

import com.youdao.commoninfo.info.YDCommonLogManager

import java.util.HashMap

object MapManager {

    const val ACTION_PAGE_ENTER = "page_enter"
    const val ACTION_CLICK = "click"
    const val ACTION_DIALOG = "dialog"

    /**
     * A single map reused by every call rather than one per event, so its contents always reflect
     * the latest event.
     */
    private val map: HashMap<String, String?> = hashMapOf()

    fun trackWithPageEnterEvent(context: Context?, mapBean: MapBean) {
        trackEvent(context, mapBean, ACTION_PAGE_ENTER)
    }

    fun trackWithClickEvent(context: Context?, mapBean: MapBean) {
        trackEvent(context, mapBean, ACTION_CLICK)
    }
    fun trackWithDialogEvent(context: Context?, mapBean: MapBean) {
        trackEvent(context, mapBean, ACTION_DIALOG)
    }

    fun trackEvent(context: Context?, mapBean: MapBean, action: String) {
        // Clearing drops keys left by the previous event, which would otherwise be logged again
        // whenever this bean leaves those fields null.
        map.clear()
        // 中间页面 page_name 必传
        map["page_name"] = mapBean.pageName
        mapBean.clickLocation?.let { map["click_location"] = it }
        mapBean.volunteer_dialog_location?.let { map["dialog_location"] = it }
        mapBean.volunteer_banner_url?.let { map["banner_url"] = it }
        mapBean.volunteer_banner_target?.let { map["banner_target"] = it }
        mapBean.volunteer_title_ad?.let { map["title_ad"] = it }
        mapBean.volunteer_type_ad?.let { map["type_ad"] = it }
        mapBean.volunteer_itemName?.let { map["item_name"] = it }
        mapBean.volunteer_itemId?.let { map["item_id"] = it }
        mapBean.volunteer_itemOwner?.let { map["item_owner"] = it }
        mapBean.volunteer_itemLocationData?.let { map["owner_location_data"] = it }
        mapBean.volunteer_ownerId?.let { map["owner_id"] = it }
        mapBean.volunteer_ownerName?.let { map["owner_name"] = it }
        mapBean.volunteer_screen_location?.let { map["screen_location"] = it }
        mapBean.volunteer_video_id?.let { map["video_id"] = it }
        mapBean.volunteer_video_name?.let { map["video_name"] = it }
        mapBean.volunteer_live_id?.let { map["live_id"] = it }
        mapBean.volunteer_live_name?.let { map["live_name"] = it }
        mapBean.pageFrom?.let { map["page_from"] = it }
        // If getInstance() returns null, the event is not logged.
        YDCommonLogManager.getInstance()?.logWithActionName(context, action, map)

    }


}
