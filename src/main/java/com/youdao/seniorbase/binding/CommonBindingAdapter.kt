/*
 * Data binding adapters that let layouts set visibility, text color and selected state through
 * custom attributes; requireAll is false, so each attribute binds on its own.
 */
package com.youdao.seniorbase.binding

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter

object CommonBindingAdapter {

    @BindingAdapter(value = ["visible"], requireAll = false)
    @JvmStatic
    fun visible(view: View, visible: Boolean) {
        // False uses GONE, so the view also gives up its layout space instead of only turning
        // invisible.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["textColor"], requireAll = false)
    @JvmStatic
    fun setTextColor(textView: TextView, @ColorRes textColorRes: Int) {
        // The bound value must be a color resource id, not a color int, because it is resolved
        // through the view's context.
        textView.setTextColor(textView.context.getColor(textColorRes))
    }

    @BindingAdapter(value = ["selected"], requireAll = false)
    @JvmStatic
    fun selected(view: View, select: Boolean) {
        view.isSelected = select
    }


}
