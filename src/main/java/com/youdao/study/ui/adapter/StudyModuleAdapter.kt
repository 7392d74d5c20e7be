/*
 * Lists outline titles as selectable tabs, with at most one selected at a time. The selected row
 * gets the select background, its text color and bold type. Other rows get the plain background
 * and normal type. A tap or a call to setSelectedPosition moves selectedPosition and redraws only
 * the old and new rows, and a tap also reports the new position and item to clickListener.
 */
package com.youdao.study.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.bean.detail.video.Outlines

class StudyModuleAdapter(data: MutableList<Outlines>, private val clickListener: (Int, Outlines) -> Unit) :
    BaseQuickAdapter<Outlines, BaseViewHolder>(R.layout.study_item_module, data) {

    /**
     * -1 means nothing is selected, and both update paths skip notifying it.
     */
    private var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: Outlines) {
        val adapterContext = this@StudyModuleAdapter.context
        holder.getView<TextView>(R.id.tv_title).run {
            text = item.title
            // Both branches set background, color and typeface, so a recycled view never keeps a
            // stale highlight.
            if (holder.layoutPosition == selectedPosition) {
                background = ContextCompat.getDrawable(
                    adapterContext,
                    R.drawable.study_home_module_bg_select)
                setTextColor(ContextCompat.getColor(adapterContext, R.color.study_color_FF6200))
                setTypeface(null, Typeface.BOLD);
            } else {
                background = ContextCompat.getDrawable(
                    adapterContext,
                    R.drawable.study_home_module_bg)
                setTextColor(ContextCompat.getColor(adapterContext, R.color.study_color_4D535C))
                setTypeface(null, Typeface.NORMAL);
            }
        }

        holder.itemView.setOnClickListener {
            // Going from row 2 to row 5 redraws rows 2 and 5 and then calls clickListener(5,
            // item). On the first tap lastPosition is -1, so only the new row is redrawn.
            val lastPosition = selectedPosition
            // layoutPosition is read at tap time, so it reflects where the row currently sits.
            selectedPosition = holder.layoutPosition
            if (lastPosition != -1) {
                notifyItemChanged(lastPosition)
            }
            notifyItemChanged(selectedPosition)
            clickListener(selectedPosition, item)
        }
    }

    fun setSelectedPosition(position: Int) {
        val lastPosition = selectedPosition
        selectedPosition = position
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition)
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * May return -1 or a position set from outside that is past the end of data.
     */
    fun getSelectedPosition(): Int = selectedPosition

    fun getSelectedData(): Outlines? {
        // Out-of-range values, including -1 or a position larger than the list set through
        // setSelectedPosition, return null instead of throwing.
        if (selectedPosition >= 0 && selectedPosition < data.size) {
            return data.get(selectedPosition)
        }
        return null
    }
}
