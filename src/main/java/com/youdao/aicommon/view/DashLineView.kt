/*
 * Draws one vertical dashed line, centred horizontally within the padding and running from the top
 * padding to the bottom padding. The stroke, dash and gap sizes scale with display density, and
 * without constraints the view asks for 2 dp by 80 dp plus padding.
 */
package com.youdao.aicommon.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DashLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        color = Color.parseColor("#DDE3F0")  // you can change to any color
        // Round caps add half the stroke width at each dash end. With a 2 dp stroke, the visible
        // dashes come out about 5 dp long and the gaps about 2 dp.
        strokeCap = Paint.Cap.ROUND
        val dashLength = 3f * resources.displayMetrics.density
        val gapLength = 4f * resources.displayMetrics.density
        pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // These sizes use the system display metrics, not the view's own resources. resolveSize
        // takes EXACTLY sizes as given and clamps the request to AT_MOST limits.
        val desiredWidth = (2 * Resources.getSystem().displayMetrics.density).toInt() + paddingLeft + paddingRight
        val desiredHeight = (80 * Resources.getSystem().displayMetrics.density).toInt() + paddingTop + paddingBottom

        val resolvedWidth = resolveSize(desiredWidth, widthMeasureSpec)
        val resolvedHeight = resolveSize(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(resolvedWidth, resolvedHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // The x position is the middle of the padded width. Example: width 20 with padding 4 left
        // and 2 right gives x = 4 + 7 = 11.
        val startX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val startY = paddingTop.toFloat()
        val endX = startX
        val endY = height - paddingBottom.toFloat()

        canvas.drawLine(startX, startY, endX, endY, paint)
    }
}
