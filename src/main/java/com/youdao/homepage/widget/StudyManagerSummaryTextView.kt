/*
 * TextView that shrinks its font to fit the width its parent allows. Before each measure it
 * compares the text's unwrapped width at the original size with the available width and scales the
 * size down in proportion when it does not fit.
 */
package com.youdao.homepage.widget

import android.content.Context
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

class StudyManagerSummaryTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : TextView(context, attrs) {

    /**
     * Captured after the TextView constructor has applied XML attributes, and used as the base for
     * every fit so the text can grow back when more width becomes available.
     */
    internal val defaultTextSizePx: Float = textSize

    private val measuringPaint = TextPaint()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            // 获取父容器给的可用宽度
            val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight

            if (availableWidth > 0) {
                // 初始化测量用的画笔
                measuringPaint.set(paint)
                // 先以默认字号测量文本宽度
                measuringPaint.textSize = defaultTextSizePx
                val desiredWidth = Layout.getDesiredWidth(text, measuringPaint)

                // Scales linearly with a half-pixel margin: a 42px default, 300px of text and
                // 200px available give 42 * 199.5 / 300 = 27.93px.
                val newSize = if (desiredWidth > availableWidth) {
                    // 按比例缩小字号
                    defaultTextSizePx * (availableWidth - 0.5f) / desiredWidth
                } else {
                    defaultTextSizePx
                }

                // Resets only when the size differs, since setTextSize requests another layout
                // pass.
                if (newSize != textSize) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
