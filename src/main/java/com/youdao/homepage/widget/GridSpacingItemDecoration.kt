/*
 * Sets per-item offsets so the columns of a grid RecyclerView get even gaps of spacing pixels,
 * splitting each gap between neighboring items by column index.
 */
package com.youdao.homepage.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格布局间距装饰器：支持统一间距或单独设置顶部
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val isTop: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // With spanCount 3 and spacing 30, includeEdge gives left/right of 30/10, 20/20 and 10/30
        // for columns 0 to 2, so every gap, outer edges included, is 30; without it the values are
        // 0/20, 10/10 and 20/0.
        if (includeEdge) {
            // 包含边缘间距的情况
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // When isTop is false no vertical spacing is added; otherwise only the first row gets
            // a top gap and each item gets a bottom gap.
            if (isTop) {
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            }
        } else {
            // 不包含边缘间距的情况
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (isTop && position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
