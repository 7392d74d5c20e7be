/*
 * Popup for a failed payment that scales in and out from its center. Callers supply the message,
 * the button label and a callback. The button closes the popup and then runs that callback.
 */
package com.youdao.pay.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.youdao.pay.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 支付失败弹窗
 */
class PayFailDialog(context: Context) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pay_dialog_pay_fail)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(
            ScaleConfig.CENTER)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(
            ScaleConfig.CENTER)
            .toDismiss()
    }

    /**
     * Fills both text views. It turns off dismissal on outside taps, so the button is the intended
     * way to close the popup.
     */
    fun initData(sureStr: String, content:String, clickListener: () -> Unit) {
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvSure = findViewById<TextView>(R.id.tv_sure)
        tvContent.text = content
        tvSure.text = sureStr
        //空白点击不消失
        setOutSideDismiss(false)
        tvSure.setOnClickListener {
            // The popup is dismissed before the callback runs, so the callback may safely show
            // another popup.
            dismiss()
            clickListener()
        }
    }


}
