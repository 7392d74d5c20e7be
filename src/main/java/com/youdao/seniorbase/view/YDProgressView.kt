/*
 * Draws a rotating 270-degree arc that is redrawn every animation frame. Its bounds are computed
 * on each size change and reused by every draw.
 */
package com.youdao.seniorbase.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * 加载框里不停旋转的圆弧
 */
class YDProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barWidth = 3 * resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = barWidth
        color = Color.WHITE
    }

    private val arcBounds = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Fits the largest square inside the padding, centred and inset by half the stroke so the
        // stroke stays inside, e.g. w=100, h=60, no padding and barWidth 6 give size 60 and a rect
        // from (23,3) to (77,57).
        val size = minOf(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (w - paddingLeft - paddingRight - size) / 2 + barWidth / 2
        val top = paddingTop + (h - paddingTop - paddingBottom - size) / 2 + barWidth / 2
        arcBounds.set(left, top, left + size - barWidth, top + size - barWidth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // one full turn a second
        val startAngle = (SystemClock.uptimeMillis() % ROUND_MILLIS) * 360f / ROUND_MILLIS
        // The start angle follows the clock, e.g. an uptime ending in 250 ms starts the arc at 90
        // degrees.
        canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, paint)
        // Schedules the next frame only while this view's own visibility is VISIBLE, so the redraw
        // loop stops otherwise.
        if (visibility == VISIBLE) {
            postInvalidateOnAnimation()
        }
    }

    companion object {
        private const val ROUND_MILLIS = 1000L
        private const val SWEEP_ANGLE = 270f
    }
}
