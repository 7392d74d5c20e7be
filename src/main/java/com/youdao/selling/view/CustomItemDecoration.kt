/*
 * Draws a colored band above each row whose type is VideoLevel.TYPE_TITLE, except the row at
 * position 0. setList copies the row data, and hasDivider decides by adapter position.
 * getItemOffsets reserves the band's height above those rows, and onDraw paints into that space.
 */
package com.youdao.selling.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.youdao.selling.R
import com.youdao.selling.bean.detail.VideoLevel
import com.youdao.seniorbase.utils.DensityUtils

/**
 * 一级标题的分割线：每个一级标题（type 1）上方留出一条分隔带，第一个标题除外。
 */
class CustomItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The band height is 8dp converted to pixels and serves as both the offset and the painted
     * height.
     */
    private val dividerHeight = DensityUtils.dp2px(context, 8F)
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.color_f2f5f7)
    }
    private val list = mutableListOf<VideoLevel>()

    /**
     * The rows the adapter shows, in the same order; the decoration reads their types by position.
     */
    fun setList(data: MutableList<VideoLevel>) {
        // The data is copied, so later changes to the caller's list are not seen until setList is
        // called again.
        list.clear()
        list.addAll(data)
    }

    private fun hasDivider(position: Int): Boolean {
        // Position 0 never gets a band. Positions past the copied list get none either, for
        // example positions 3 and 4 of a five-row adapter when setList received three rows.
        if (position <= 0 || position >= list.size) return false
        return list[position].type == VideoLevel.TYPE_TITLE
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (hasDivider(position)) {
            outRect.top = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasDivider(position)) continue
            // The band runs from the child's top up by dividerHeight, filling the offset reserved
            // above it; its left and right edges follow the parent's padding.
            val bottom = child.top.toFloat()
            c.drawRect(left, bottom - dividerHeight, right, bottom, paint)
        }
    }
}
