/*
 * Binds a SimpleTextType to a KeSimpleText. The item's content is shown as the title, its detail
 * is shown below it, and its click listener is attached when one is given.
 */
package com.youdao.aicommon.dev.holder

import android.content.Context
import android.view.View
import com.youdao.aicommon.R
import com.youdao.aicommon.dev.BaseViewHolder
import com.youdao.aicommon.dev.type.SimpleTextType
import com.youdao.ui.debugwidget.KeSimpleText

/**
 * dev simpleText 创建
 */
class SimpleTextViewHolder(itemView: View) : BaseViewHolder<SimpleTextType>(itemView) {

    private var keSimpleText: KeSimpleText? = null

    override fun findView() {
        keSimpleText = getViewById(R.id.kst_simple_text) as KeSimpleText
    }

    override fun setViewData(data: SimpleTextType, context: Context?) {
        // The title slot takes data.content; the type has no separate title field.
        keSimpleText?.setTitle(data.content)
        keSimpleText?.setDetail(data.detail)
        // A null listener leaves whatever click listener the view already has.
        data.listener?.let {
            keSimpleText?.setOnClickListener(it)
        }
    }

}
