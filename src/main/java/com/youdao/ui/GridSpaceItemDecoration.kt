package com.youdao.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid with spanCount columns: columnSpacing between neighbours
 * in a row and rowSpacing between rows, none at the outer edges. For example 3 columns with 12 px
 * give the columns left/right offsets of 0/8, 4/4 and 8/0.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * columnSpacing / spanCount
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        outRect.top = if (position >= spanCount) rowSpacing else 0
    }
}
