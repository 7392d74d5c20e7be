/*
 * Mutable holder of optional fields for one tracking event. MapManager.trackEvent sends pageName
 * under page_name even when it is null, and copies every other field only when it is non-null.
 */
package com.youdao.aicommon.map

open class MapBean {

    var pageName: String? = null
    var pageStatus: String? = null
    var clickLocation: String? = null
    /**
     * volunteer_ fields are logged without that prefix; for example, volunteer_video_id becomes
     * video_id.
     */
    var volunteer_dialog_location: String? = null
    var volunteer_banner_url: String? = null
    var volunteer_banner_target: String? = null
    var volunteer_title_ad: String? = null
    var volunteer_type_ad: String? = null
    var volunteer_itemName: String? = null
    var volunteer_itemId: String? = null
    var volunteer_itemOwner: String? = null
    var volunteer_itemLocationData: String? = null
    var volunteer_ownerId: String? = null
    var volunteer_ownerName: String? = null
    var volunteer_screen_location: String? = null
    var volunteer_video_id: String? = null
    var volunteer_video_name: String? = null
    var volunteer_live_id: String? = null
    var volunteer_live_name: String? = null
    var pageFrom: String? = null


}
