/*
 * A confirm popup for deleting an address. It inflates order_dialog_delete_address and scales in
 * and out from its center. Whoever shows it wires the cancel and confirm buttons.
 */
package com.youdao.order.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation

import com.youdao.order.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 删除收货地址确认弹窗；按钮 tv_cancel / tv_sure 的点击由调用方设置
 */
class DeleteAddressDialog(context: Context) : BasePopupWindow(context) {
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.order_dialog_delete_address)
    }

    override fun onCreateShowAnimation(): Animation? {
        // Show and dismiss both scale about the center, so the popup shrinks back to where it grew
        // from.
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()
    }
}
