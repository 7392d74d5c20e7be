/*
 * Describes one list item type: its layout id and the holder built for it.
 */
package com.youdao.aicommon.dev

import android.view.View

interface TypeInterface {
    fun getLayoutId(): Int
    fun onCreateViewHolder(itemView: View): BaseViewHolder<*>
}
