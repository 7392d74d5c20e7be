/*
 * A lazily created singleton keeps one shared map holding only the fields of the most recent
 * tracking call. Each track method clears the map and then writes its own keys, so a click
 * followed by a page enter leaves only page_name.
 */
package com.youdao.splash.manager

import android.content.Context
import com.youdao.aicommon.map.MapBean

class SplashMapManager private constructor() {


    companion object {
        const val TAG = "MapManager"

        @Volatile
        private var mapManager: SplashMapManager? = null

        @JvmStatic
        fun getInstance(context: Context?): SplashMapManager {

            // Double-checked locking: the volatile field and the second null check inside
            // synchronized let concurrent first callers create only one instance.
            if (mapManager == null) {
                synchronized(SplashMapManager::class.java) {
                    if (mapManager == null) {
                        mapManager = SplashMapManager()
                    }
                }
            }
            return mapManager!!
        }
    }

    private val map: HashMap<String, String> = HashMap()


    /**
     * 页面是否出现
     * @param context
     * @param mapBean
     */
    fun trackWithPageEnterEvent(context: Context?, mapBean: MapBean
    ) {
        map.clear()
        // A null pageName throws NullPointerException, and the map has already been cleared by
        // then.
        map["page_name"] = mapBean.pageName!!
    }

    /**
     * 点击监听
     * @param context
     * @param mapBean
     */
    fun trackWithClickEvent(context: Context?, mapBean: MapBean
    ) {
        map.clear()
        map["page_name"] = mapBean.pageName!!
        // If clickLocation is null, page_name is already stored when the exception is thrown.
        map["click_location"] = mapBean.clickLocation!!
    }



}
