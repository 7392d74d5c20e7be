/*
 * Builds and launches Intents for the payment screen and the order-success screen from the
 * caller's context. startPayActivity checks the order number and amount first. If either is
 * invalid, it shows a toast and returns without navigating. Otherwise it packs every argument into
 * string-keyed extras. startOrderSuccessActivity runs no check and passes only the order number
 * and the study-manager flag. Both methods use the same keys, orderNo and
 * order_has_study_manager_goods.
 */
package com.youdao.pay.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.youdao.pay.R
import com.youdao.pay.activity.OrderSureSuccessActivity
import com.youdao.pay.activity.PayActivity
import com.youdao.seniorbase.utils.ToastUtils
import java.io.Serializable

object PayIntentManager {

    /**
     * 跳转到支付页面
     * @param context 上下文
     * @param orderNo 订单号
     * @param payPrice 支付金额（分）
     * @param skuId SKU ID
     * @param itemName 商品名
     * @param itemId 商品ID
     * @param itemOwner 商品所有者
     * @param projectName 项目名称
     */
    fun startPayActivity(
        context: Context,
        orderNo: String?,
        payPrice: Long?,
        skuId: Long?,
        itemName: String?,
        itemId: String?,
        itemOwner: String?,
        projectName: String?,
        hasStudyManagerGoods: Boolean = false
    ) {
        // 参数验证
        if (orderNo.isNullOrBlank() || payPrice == null || payPrice < 0) {
            // The order number is checked first, so a call that fails both checks reports the
            // order. For example, orderNo null with payPrice -5 shows pay_invalid_order_hint, not
            // the amount hint.
            val message = if (orderNo.isNullOrBlank()) {
                context.getString(R.string.pay_invalid_order_hint)
            } else {
                context.getString(R.string.pay_invalid_amount_hint)
            }
            ToastUtils.showToast(message)
            return
        }

        val intent = Intent(context, PayActivity::class.java).apply {
            putExtra("orderNo", orderNo)
            putExtra("order_has_study_manager_goods", hasStudyManagerGoods)
            // A Long? cannot match the primitive long overload, so the cast selects
            // putExtra(String, Serializable?). A null skuId is then stored as a null extra.
            putExtra("SKU_ID", skuId as Serializable?)
            // The check above smart-casts payPrice to a non-null Long, so it is stored as a
            // primitive long extra, in fen.
            putExtra("submitPriceOfFen", payPrice)
            putExtra("item_name", itemName)
            putExtra("item_id", itemId)
            putExtra("item_owner", itemOwner)
            putExtra("project_name", projectName)
        }
        context.startActivity(intent)
    }

    /**
     * 启动订单成功页面
     * @param activity 当前Activity
     * @param orderNo 订单号
     */
    fun startOrderSuccessActivity(
        activity: Activity,
        orderNo: String?,
        hasStudyManagerGoods: Boolean = false
    ) {
        // No validation happens here, so a null orderNo is passed through as a null extra.
        val intent = Intent(activity, OrderSureSuccessActivity::class.java)
        intent.putExtra("orderNo", orderNo)
        intent.putExtra("order_has_study_manager_goods", hasStudyManagerGoods)
        activity.startActivity(intent)
    }
}
