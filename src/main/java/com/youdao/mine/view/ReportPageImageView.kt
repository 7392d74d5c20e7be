/*
 * Measures an image view so its height follows the width times a page height-to-width ratio,
 * ignoring the parent's height constraint. The ratio comes from setPageSize and falls back to a
 * default.
 */
package com.youdao.mine.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

class ReportPageImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var heightToWidthRatio = DEFAULT_RATIO

    /**
     * Example: 800×1200 gives a ratio of 1.5. A null or non-positive side gives the default.
     * Layout is requested only when the ratio changes.
     */
    fun setPageSize(width: Int?, height: Int?) {
        val ratio = when {
            width == null || width <= 0 || height == null || height <= 0 -> DEFAULT_RATIO
            else -> height.toDouble() / width
        }
        if (heightToWidthRatio != ratio) {
            heightToWidthRatio = ratio
            requestLayout()
        }
    }

    /**
     * Example: a width of 400 at ratio 1.5 measures to 600. The height is clamped to at least 1 so
     * the view never collapses.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Upper bound is the largest size a MeasureSpec can hold
        val targetHeight = (widthSize * heightToWidthRatio).roundToInt()
            .coerceIn(1, (1 shl 30) - 1)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY),
        )
    }

    private companion object {
        const val DEFAULT_RATIO = 1.414516129032258
    }
}
