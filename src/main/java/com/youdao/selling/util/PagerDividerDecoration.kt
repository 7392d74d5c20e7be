/*
 * Adds a fixed gap after each item of a RecyclerView laid out by a LinearLayoutManager and, when a
 * non-zero color is given, paints that gap. getItemOffsets reserves the space on the right edge
 * for horizontal lists or on the bottom edge for vertical ones, and onDraw fills exactly that
 * reserved strip beside each attached child. Both skip the adapter's last item unless includeLast
 * is set, so the reserved space and the painted strips stay in step.
 */
package com.youdao.selling.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Description: 自定义recyclerView 分割线
 */
class PagerDividerDecoration(
    private val dividerSize: Int,
    private val dividerColor: Int? = null,
    private val includeLast: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * Filled with dividerColor, or 0 when none is given; onDraw never paints in that case.
     */
    private val paint: Paint

    init {
        paint = Paint()
        paint.color = dividerColor ?: 0
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter ?: return
        // The last item is judged by the adapter's count, so with 5 items only position 4 counts
        // as last.
        val isLastItem = position == adapter.itemCount - 1

        // 根据includeLast决定是否为最后一个item添加偏移
        if (!includeLast && isLastItem) {
            return
        }

        // Layout managers that are not a LinearLayoutManager get no offset at all.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val isHorizontal = layoutManager.orientation == LinearLayoutManager.HORIZONTAL
        if (isHorizontal) {
            outRect.right = dividerSize
        } else {
            outRect.bottom = dividerSize
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A null or 0 color leaves the gap reserved by getItemOffsets unpainted.
        if (dividerColor == null || dividerColor == 0) return
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val isHorizontal = layoutManager.orientation == LinearLayoutManager.HORIZONTAL
        val childCount = parent.childCount
        val itemCount = parent.adapter?.itemCount ?: 0

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            
            val isLastItem = position == itemCount - 1
            // 根据includeLast决定是否绘制最后一个item的分割线
            if (!includeLast && isLastItem) {
                continue
            }
            
            if (isHorizontal) {
                val startX = child.right.toFloat()
                val endX = startX + dividerSize
                val top = child.top.toFloat()
                val bottom = child.bottom.toFloat()
                c.drawRect(startX, top, endX, bottom, paint)
            } else {
                // With dividerSize 10 and a child whose bottom is at 200, the strip spans y 200 to
                // 210 across the child's width, which is the same space the offset reserved below
                // it.
                val startY = child.bottom.toFloat()
                val endY = startY + dividerSize
                val left = child.left.toFloat()
                val right = child.right.toFloat()
                c.drawRect(left, startY, right, endY, paint)
            }
        }
    }
}
