/*
 * Holds a list row's option TextView, looked up once when the holder is created.
 */
package com.youdao.order.dialog.region

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youdao.ui.R

class OptionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView

    init {
        textView = itemView.findViewById(R.id.optionText)
    }
}
