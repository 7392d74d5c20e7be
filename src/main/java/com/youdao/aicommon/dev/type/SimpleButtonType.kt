/*
 * Describes a list entry with a title and one or more labelled buttons, each with an optional
 * click action, and pairs its layout with a SimpleButtonViewHolder.
 */
package com.youdao.aicommon.dev.type

import android.view.View

import com.youdao.aicommon.R
import com.youdao.aicommon.dev.BaseViewHolder
import com.youdao.aicommon.dev.TypeInterface
import com.youdao.aicommon.dev.holder.SimpleButtonViewHolder

/**
 * 按钮
 */
class SimpleButtonType(
    val title: String,
    vararg buttons: Pair<String, ((View) -> Unit)?>
) : TypeInterface {

    override fun getLayoutId(): Int = R.layout.item_dev_simple_button

    override fun onCreateViewHolder(itemView: View): BaseViewHolder<*> {
        return SimpleButtonViewHolder(itemView)
    }

    /**
     * The initializer reads the vararg constructor parameter, not this property; with no buttons
     * passed it falls back to one button labelled 默认 with no action, so the list is never empty.
     */
    val buttons: List<Pair<String, ((View) -> Unit)?>> = if (buttons.isEmpty()) {
        listOf("默认" to null)
    } else {
        buttons.toList()
    }

}
