/*
 * Describes a clickable list entry with a content text, an optional detail text and a required
 * click listener, rendered from its layout through a SimpleTextViewHolder.
 */
package com.youdao.aicommon.dev.type

import android.view.View

import com.youdao.aicommon.R
import com.youdao.aicommon.dev.BaseViewHolder
import com.youdao.aicommon.dev.TypeInterface
import com.youdao.aicommon.dev.holder.SimpleTextViewHolder

class SimpleTextType(
    val content: String,
    val detail: String = "",
    val listener: (View) -> Unit
) : TypeInterface {

    /**
     * Needed for a positional two-argument call, since the primary constructor would take the
     * second argument as the detail; detail gets the same value as the primary default.
     */
    constructor(content: String, listener: (View) -> Unit) : this(content, "", listener)

    override fun getLayoutId(): Int = R.layout.item_dev_simple_text

    override fun onCreateViewHolder(itemView: View): BaseViewHolder<*> =
        SimpleTextViewHolder(itemView)

}
