/*
 * Shows a centered, scale-animated popup of after-sale rules whose hint text depends on isExpand;
 * initView fills the views and must run after the content view is created, and its clickable span
 * opens a web page and closes the popup.
 */
package com.youdao.order.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.youdao.order.R
import com.youdao.order.manager.IntentManager
import com.youdao.order.widget.customSpan

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 售后规则
 */
class AfterRulesDialog(context: Context, private val isExpand: Boolean = false) :
    BasePopupWindow(context) {
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.order_dialog_after_rules)
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()
    }

    fun initView() {
        val tvRules = findViewById<TextView>(R.id.tv_rules)
        findViewById<TextView>(R.id.tv_rules_hint).text =
            if (isExpand) {
                context.getString(R.string.order_after_sale_hint_expand)
            } else {
                context.getString(R.string.order_after_sale_hint_return)
            }
        val spannable =
            SpannableStringBuilder(context.getString(R.string.order_after_sale_hint))
        // customSpan attaches the click action to the given text; the action opens the web screen,
        // then dismisses this popup.
        spannable.customSpan(context.getString(R.string.order_after_sale_hint2)) {
            IntentManager.startWebActivity()
            dismiss()
        }
        tvRules.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        tvRules.movementMethod = LinkMovementMethod.getInstance()
    }
}
