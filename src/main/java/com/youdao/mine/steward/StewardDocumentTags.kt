/*
 * Lays out reusable text tags left to right, wrapping onto new rows. Callers bind tags by index
 * with bindTag, which creates a child only when none exists at that index, then call finishBinding
 * with the count to hide leftovers; only the first activeTags children are measured and placed.
 * arrange serves both passes: in onMeasure it returns the total height, in onLayout it also places
 * children, mirrored in right-to-left layouts.
 */
package com.youdao.mine.steward

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible

class StewardDocumentTags @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {
    private val horizontalGap = context.dp(5)
    private val verticalGap = context.dp(4)
    /**
     * Number of leading children in use; later children stay attached for reuse but are gone.
     */
    private var activeTags = 0

    internal fun bindTag(index: Int, title: String, color: Int, fill: Int) {
        // Indices must be bound from 0 upward without gaps, because a new Tag is appended at the
        // end rather than at index.
        val tag = getChildAt(index) as? Tag ?: Tag(context).also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        tag.bind(title, color, fill)
        tag.visibility = View.VISIBLE
    }

    internal fun finishBinding(count: Int) {
        // With activeTags 5 and count 2, children 2 to 4 become gone; a larger count hides
        // nothing.
        for (index in count until activeTags) getChildAt(index).isGone = true
        activeTags = count
        // The whole view is gone when there are no tags.
        isVisible = count > 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // A child may be as wide as the view; a longer title is cut with an ellipsis.
        val childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (index in 0 until activeTags) getChildAt(index).measure(childWidthSpec, childHeightSpec)
        setMeasuredDimension(width, resolveSize(arrange(width, false), heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        arrange(r - l, true)
    }

    private fun arrange(maximumWidth: Int, place: Boolean): Int {
        var top = 0
        var rowHeight = 0
        var rowWidth = 0
        for (index in 0 until activeTags) {
            val child = getChildAt(index)
            val width = child.measuredWidth
            val height = child.measuredHeight
            // rowWidth already includes each earlier gap; with width 100, gap 5 and tags 40, 40,
            // 30 the second fits (45+40=85), the third wraps (90+30=120). The rowWidth > 0 test
            // puts an over-wide tag alone on a row instead of leaving an empty row.
            if (rowWidth > 0 && rowWidth + width > maximumWidth) {
                top += rowHeight + verticalGap
                rowWidth = 0
                rowHeight = 0
            }
            if (place) {
                // In RTL each row fills from the right edge.
                val left = if (layoutDirection == LAYOUT_DIRECTION_RTL) maximumWidth - rowWidth - width else rowWidth
                child.layout(left, top, left + width, top + height)
            }
            rowWidth += width + horizontalGap
            rowHeight = maxOf(rowHeight, height)
        }
        // Total height of all rows, with no gap after the last.
        return top + rowHeight
    }

    private class Tag(context: Context) : TextView(context) {
        private val fillShape = context.rounded(0, 4)
        /**
         * Starts at 0, so a first bind with fill 0 leaves the shape's colour unchanged.
         */
        private var lastFill = 0

        init {
            background = fillShape
            gravity = Gravity.CENTER
            includeFontPadding = false
            setPadding(context.dp(6), context.dp(2), context.dp(6), context.dp(2))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            minHeight = context.dp(20)
            textSize = 12f
        }

        fun bind(title: String, color: Int, fill: Int) {
            // Setters run only on change, avoiding needless relayout or redraw when rebinding the
            // same data.
            if (text != title) text = title
            if (currentTextColor != color) setTextColor(color)
            if (lastFill != fill) {
                lastFill = fill
                fillShape.setColor(fill)
            }
        }
    }
}
