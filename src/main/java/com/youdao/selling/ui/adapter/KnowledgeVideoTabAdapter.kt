/*
 * Renders package tabs by name, styling the tab with isSelect set in blue bold and every other tab
 * in gray regular text.
 */
package com.youdao.selling.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.selling.R
import com.youdao.selling.bean.detail.VideoPackage

class KnowledgeVideoTabAdapter(data : MutableList<VideoPackage>) : BaseQuickAdapter<VideoPackage, BaseViewHolder>(R.layout.selling_item_know_tab, data) {

    override fun convert(holder: BaseViewHolder, item: VideoPackage) {
        val name = holder.getView<TextView>(R.id.tv_name)
        name.text = item.name
        // Both branches set the color and the typeface, since a recycled view may still carry the
        // previous tab's selected style.
        if (item.isSelect) {
            name.setTextColor(Color.parseColor("#006CFC"))
            name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            name.setTextColor(Color.parseColor("#7C88B4"))
            name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
