package com.youdao.aicommon.dev.holder

import android.content.Context
import android.view.View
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
        // Non-null cast: the layout must hold ke_simple_button as a KeSimpleButton, or binding
        // fails here.
        keSimpleButton = getViewById(R.id.ke_simple_button) as KeSimpleButton
    }

    override fun setViewData(data: SimpleButtonType, context: Context?) {
        keSimpleButton?.setTitle(data.title)
        keSimpleButton?.addButtons(data.buttons)
    }

}
