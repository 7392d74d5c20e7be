/*
 * Collects the order module's navigation entry points in one stateless object. Screens inside this
 * module are opened with explicit Intents whose extras use plain string keys such as "orderId" and
 * "productId", so each receiving activity must read the same keys with the same types. Screens in
 * other modules are reached through ARouter path strings instead. Address selection is handed to
 * AddressActivity's own factory methods, and only the order-detail and address routes return a
 * result to the caller through a request code.
 */
package com.youdao.order.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.order.activity.AddressActivity
import com.youdao.order.activity.DeductionsInfoActivity
import com.youdao.order.activity.OrderDetailActivity
import com.youdao.order.activity.RefundRecordActivity
import com.youdao.order.activity.ReturnApplyActivity
import com.youdao.order.activity.ReturnDetailActivity
import com.youdao.order.activity.SelectProductActivity
import com.youdao.order.bean.ShippingAddressInfo
import com.youdao.order.bean.order.RefundProductInfo
import java.io.Serializable

object IntentManager {


    // 根据新增或编辑两个功能跳转到选择地址
    fun startAddressForResult(context: Context, requestCode: Int, item: ShippingAddressInfo, isAddAddress: Boolean, canUseDirectly: Boolean) {
        AddressActivity.newInstanceForResult(context, requestCode, item, isAddAddress, canUseDirectly)
    }

    // 根据是否选择地址跳转到选择地址
    fun startAddressForResult(context: Context, requestCode: Int, isAddAddress: Boolean, canUseDirectly: Boolean) {
        AddressActivity.newInstanceForResult(context, requestCode, isAddAddress, canUseDirectly)
    }

    // 跳转到订单详情界面
    fun startOrderDetailActivityForResult(activity: Activity, orderId: Long, requestCode: Int) {
        val intent = Intent(activity, OrderDetailActivity::class.java)
        // Stored as a Long extra, so the receiver must read it with getLongExtra.
        intent.putExtra("orderId", orderId)
        activity.startActivityForResult(intent, requestCode)
    }

    // 跳转到课程详情界面
    fun startAfterProductDetailActivity(activity: Activity, id: Long) {
        // Routed by path string, so navigation needs a destination registered under exactly this
        // path; the product id travels under the key "id".
        ARouter.getInstance().build("/study/activity/ProductActivity")
                .withLong("id", id)
                .navigation(activity)
    }

    // 跳转到申请退款界面
    fun startReturnApplyActivity(activity: Activity, orderId: Long, productIds: LongArray) {
        var intent = Intent(activity, ReturnApplyActivity::class.java)
        intent.putExtra("orderId", orderId)
        // Sent as a long-array extra; the receiver reads it with getLongArrayExtra.
        intent.putExtra("productIds", productIds)
        activity.startActivity(intent)
    }

    // 跳转到退款详情界面
    fun startReturnDetailActivity(activity: Activity, id: Long, orderId: Long, productId: Long) {
        var intent = Intent(activity, ReturnDetailActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("orderId", orderId)
        intent.putExtra("productId", productId)
        activity.startActivity(intent)
    }

    // 售后说明
    fun startWebActivity() {
        // Opens the shared web screen on a fixed after-sale page, with an empty title and sharing
        // turned off.
        ARouter.getInstance().build("/web/WebviewActivity")
                .withString(IntentConsts.WEB_URL, HttpConsts.AFTER_SALE)
                .withString(IntentConsts.WEB_TITLE, "")
                .withBoolean(IntentConsts.WEB_IS_SHOW_SHARE, false)
                .navigation()
    }

    // 跳转到发起售后界面
    fun startSelectProductActivity(activity: Activity, orderId: Long) {
        val intent = Intent(activity, SelectProductActivity::class.java)
        intent.putExtra("orderId", orderId)
        activity.startActivity(intent)
    }


    // 跳转到扣费明细界面
    fun startDeductionsInfoActivity(activity: Activity, refundProductInfo: RefundProductInfo, isSuccess: Boolean) {
        val intent = Intent(activity, DeductionsInfoActivity::class.java)
        // The cast selects the Serializable overload of putExtra, so the object must implement
        // Serializable or the cast throws ClassCastException.
        intent.putExtra("refundProductInfo", refundProductInfo as Serializable)
        intent.putExtra("isSuccess", isSuccess)
        activity.startActivity(intent)
    }

    /**
     * 跳转到退款记录
     */
    fun startReturnRecordActivity(activity: Activity, orderId: Long, productId: Long) {
        val intent = Intent(activity, RefundRecordActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("productId", productId)
        activity.startActivity(intent)
    }

    /**
     * 调转到webview专属
     */
    fun startWebViewActivity(url: String, isCanBack: Boolean = false) {
        ARouter.getInstance().build("/web/WebviewActivity")
                .withString(IntentConsts.WEB_URL, url)
                .withBoolean(IntentConsts.WEB_IS_CAN_BACK, isCanBack)

                .navigation()
    }
}
