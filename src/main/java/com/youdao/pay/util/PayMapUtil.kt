/*
 * Sends tracking events for the pay page and the pay success page through PayMapManager. Both
 * public methods share track and differ only in the page name string they pass.
 */
package com.youdao.pay.util

import android.content.Context
import com.youdao.aicommon.map.MapBean
import com.youdao.pay.R
import com.youdao.pay.manager.PayMapManager

object PayMapUtil {
    /**
     * 支付页埋点：type 为 -1 时记进入页面，其余记点击 clickLocation
     */
    fun goPayEventTracking(context: Context, type: Int, clickLocation: String) {
        track(context, context.getString(R.string.pay_page), type, clickLocation)
    }

    /**
     * 支付成功页埋点：type 为 -1 时记进入页面，其余记点击 clickLocation
     */
    fun goSuccessEventTracking(context: Context, type: Int, clickLocation: String) {
        track(context, context.getString(R.string.pay_success_page), type, clickLocation)
    }

    private fun track(context: Context, pageName: String, type: Int, clickLocation: String) {
        val mapBean = MapBean()
        mapBean.pageName = pageName
        // Only -1 records a page enter, and clickLocation is then ignored. Any other type value
        // records a click at clickLocation.
        if (type == -1) { // 进入页面数据
            PayMapManager.getInstance(context).trackWithPageEnterEvent(context, mapBean)
        } else { // 点击事件数据
            mapBean.clickLocation = clickLocation
            PayMapManager.getInstance(context).trackWithClickEvent(context, mapBean)
        }
    }
}
