/*
 * Builds SellingMapBean tracking records for the order confirmation and product detail pages and
 * hands them to SellingMapManager. Each method fills the page name from a string resource, then
 * picks a page-enter or a click event. A clickType of -1, the default, means page entry, and any
 * other value means a click, which also carries clickLocation.
 */
package com.youdao.selling.util

import android.content.Context
import com.youdao.selling.R
import com.youdao.selling.bean.map.SellingMapBean
import com.youdao.selling.manager.SellingMapManager

object SellingMapUtil {
    /**
     * 进入确认订单页埋点
     * @param context
     */
    fun goOrderSureEventTracking(context: Context, clickType: Int= -1, clickLocation: String? = null){
        val mapBean = SellingMapBean()
        mapBean.pageName = context.getString(R.string.selling_order_sure_page)
        if (clickType == -1) { // 进入页面数据
            SellingMapManager.getInstance(context).trackWithPageEnterEvent(context, mapBean)
        } else { // 点击事件数据
            mapBean.clickLocation = clickLocation
            SellingMapManager.getInstance(context).trackWithClickEvent(context, mapBean)
        }
    }

    //进入商品详情页埋点
    fun goProductDetailEventTracking(context: Context,
                                     clickType: Int= -1,
                                     clickLocation: String? = null,
                                     fromPage:String? = null,
                                     mapBean: SellingMapBean? = null, ){
        // A supplied bean is always reported as a detail click event, whatever clickType and
        // fromPage are; only its pageName and clickLocation are overwritten.
        if (mapBean != null) {
            mapBean.pageName = context.getString(R.string.selling_detail_page)
            mapBean.clickLocation = clickLocation
            SellingMapManager.getInstance(context).trackWithOrderDetailClickEvent(context,mapBean)
        } else {
            val bean = SellingMapBean()
            bean.apply {
                // Both source fields receive the same fromPage value.
                this.pageFrom = fromPage
                this.fromPage = fromPage
                this.pageName = context.getString(R.string.selling_detail_page)
            }

            if (clickType == -1) { // 进入页面数据
                SellingMapManager.getInstance(context).trackWithPageEnterWithFromPageEvent(context, bean)
            } else { // 点击事件数据
                bean.clickLocation = clickLocation
                SellingMapManager.getInstance(context).trackWithClickEvent(context, bean)
            }
        }
    }

}
