/*
 * Shows a numbered list of topics in which one row can be marked selected, and gives the rows next
 * to it their own backgrounds. convert labels each row with its 1-based position, then applies
 * either the selected or the unselected style. The unselected path picks a background by comparing
 * the row's position with selectedPosition and with the list bounds. selectedPosition starts at
 * -1, meaning no selection, and changes only through setSelectedPosition, which rebinds every row;
 * getSelectedData returns the item at that index when it is in range.
 */
package com.youdao.study.ui.adapter

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.bean.detail.video.SubOutline
import com.youdao.study.util.StudyUtils

class StudySpecialTopicAdapter(data: MutableList<SubOutline>) :
    BaseQuickAdapter<SubOutline, BaseViewHolder>(R.layout.study_item_special_topic, data) {

    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full rebind is used because changing the selection restyles the old and new selected
        // rows and the rows on both sides of each.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SubOutline) {
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val clRoot: ConstraintLayout = holder.getView(R.id.cl_root)
        val viewIndicator: View = holder.getView(R.id.view_indicator)
        val tvNum: TextView = holder.getView(R.id.tv_num)
        tvTitle.text = item.title

        val layoutPosition = holder.layoutPosition
        // The row label is the literal prefix plus StudyUtils.numberToChinese of the 1-based
        // position, so row 0 passes 1.
        tvNum.text = "专题" + StudyUtils.numberToChinese(layoutPosition + 1)

        if (layoutPosition == selectedPosition) {
            applySelectedState(tvNum, tvTitle, clRoot, viewIndicator)
        } else {
            applyUnselectedState(tvNum, tvTitle, clRoot, viewIndicator, layoutPosition, data.size)
        }
    }

    private fun applySelectedState(
        tvNum: TextView,
        tvTitle: TextView,
        clRoot: ConstraintLayout,
        viewIndicator: View
    ) {
        tvTitle.setTypeface(null, Typeface.BOLD)
        tvNum.setTextColor(ContextCompat.getColor(context, R.color.study_color_FF6200))
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.study_color_FF6200))
        clRoot.background = ContextCompat.getDrawable(context, R.color.transparent)
        viewIndicator.visibility = View.VISIBLE
    }

    private fun applyUnselectedState(
        tvNum: TextView,
        tvTitle: TextView,
        clRoot: ConstraintLayout,
        viewIndicator: View,
        position: Int,
        size: Int
    ) {
        tvTitle.setTypeface(null, Typeface.NORMAL)
        viewIndicator.visibility = View.GONE

        tvNum.setTextColor(ContextCompat.getColor(context, R.color.study_color_4D535C))
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.study_color_4D535C))

        // Rows directly above or below the selection take getRadiusBackground. For example, with
        // selectedPosition 3 in six rows, rows 2 and 4 take it, while rows 0, 1 and 5 take
        // getNormalBackground.
        clRoot.background = if ((position == selectedPosition.minus(1)
            || position == selectedPosition.plus(1))
        ) {
            getRadiusBackground(position, size)
        } else {
            getNormalBackground(position, size)
        }
    }

    private fun getRadiusBackground(position: Int, size: Int): Drawable? {
        return ContextCompat.getDrawable(
            context, when (position) {
                // Branch order matters here: the first and last rows are checked before the
                // neighbour cases. With selectedPosition 3 in six rows, row 2 gets the bottom
                // drawable and row 4 the top one. With nothing selected (-1), row 0 equals
                // selectedPosition + 1, so it lands here and gets the top_bottom drawable.
                0, size.minus(1) -> R.drawable.study_home_topic_bg_normal_top_bottom
                selectedPosition.minus(1) -> R.drawable.study_home_topic_bg_normal_bottom
                selectedPosition.plus(1) -> R.drawable.study_home_topic_bg_normal_top
                else -> R.drawable.study_home_topic_bg_normal_top
            }
        )
    }

    private fun getNormalBackground(position: Int, size: Int): Drawable? {
        return when (position) {
            0 -> ContextCompat.getDrawable(context, R.drawable.study_home_topic_bg_normal_top)
            size.minus(1) -> ContextCompat.getDrawable(
                context,
                R.drawable.study_home_topic_bg_normal_bottom
            )
            else -> ContextCompat.getDrawable(context, R.drawable.study_home_topic_bg_normal)
        }
    }

    fun getSelectedData(): SubOutline? {
        // Returns null both for the initial -1 and for an index left beyond the list after data
        // shrinks.
        return if (selectedPosition in 0 until data.size) {
            data[selectedPosition]
        } else null
    }
}
