/*
 * Binds a SimpleButtonType to a KeSimpleButton by setting its title and rebuilding its row of
 * buttons from the data on every bind.
 */
package com.youdao.aicommon.dev.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.youdao.aicommon.R
import com.youdao.aicommon.dev.BaseViewHolder
import com.youdao.aicommon.dev.type.SimpleButtonType
import com.youdao.ui.debugwidget.KeSimpleButton

/**
 * dev simpleButton百搭视图
 */
class SimpleButtonViewHolder(itemView: View) : BaseViewHolder<SimpleButtonType>(itemView) {

    private var keSimpleButton: KeSimpleButton? = null

    override fun findView() {
        // The non-null cast throws if the lookup returns null or a view that is not a
        // KeSimpleButton.
        keSimpleButton = getViewById(R.id.ke_simple_button) as KeSimpleButton
    }

    override fun setViewData(data: SimpleButtonType, context: Context?) {
        keSimpleButton?.setTitle(data.title)
        // addButtons appends, so the buttons of an earlier bind are removed first.
        keSimpleButton?.findViewById<ViewGroup>(com.youdao.ui.R.id.ll_buttons)?.removeAllViews()
        keSimpleButton?.addButtons(data.buttons)
    }

}
