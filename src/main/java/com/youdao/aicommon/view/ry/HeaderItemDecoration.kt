/*
 * Adds spacing around RecyclerView items that come after a fixed number of header items, and
 * leaves the header positions' offsets untouched. getItemOffsets looks up the view's adapter
 * position and passes it to the grid or the linear routine, as isGrid selects. Both routines put
 * marginHeader above the first row after the headers and verticalCenter above each later row.
 */
package com.youdao.aicommon.view.ry

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(private val marginHeader: Int, private val headerCount: Int, private val span: Int,
                           private val left: Int, private val right: Int, private val horizontalCenter: Int,
                           private val verticalCenter: Int, private val isGrid: Boolean, private val itemCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view without an adapter position gets -1, so with a non-negative headerCount no offset
        // is set for it.
        val position: Int = parent.getChildAdapterPosition(view)
        if (isGrid) {
            setGridItem(position, outRect)
        } else {
            setLinearItem(position, outRect)
        }
    }

    private fun setGridItem(position: Int, outRect: Rect) {
        // For example, with headerCount 2 and span 3, positions 2, 3 and 4 form the first row and
        // get marginHeader on top.
        if (position >= headerCount && position < headerCount + span) {
            outRect.top = marginHeader
        }
        if (position >= headerCount) {
            // First column keeps the outer left margin, last column the outer right margin,
            // and each side between columns gets half of the horizontal gap.
            when ((position - headerCount).rem(span)) {
                // With span 1, this branch always matches first, so a single column also gets the
                // outer right margin here.
                0 -> {
                    outRect.left = left
                    outRect.right = if (span == 1) right else horizontalCenter / 2
                }
                (span - 1) -> {
                    // Integer division drops the remainder, so a horizontalCenter of 9 leaves 4 on
                    // each side, an 8-pixel gap in total.
                    outRect.left = horizontalCenter / 2
                    outRect.right = right
                }
                else -> {
                    outRect.left = horizontalCenter / 2
                    outRect.right = horizontalCenter / 2
                }
            }
            // With the same numbers, position 5 has index 3, which starts the second row, so it
            // gets verticalCenter on top.
            if ((position - headerCount) >= span) {
                outRect.top = verticalCenter
            }
        }
    }

    private fun setLinearItem(position: Int, outRect: Rect) {
        if (position == headerCount) {
            outRect.top = marginHeader
        }
        if (position >= headerCount) {
            outRect.left = left
            outRect.right = right
            if ((position - headerCount) >= 1) {
                outRect.top = verticalCenter
            }
        }
    }
}
