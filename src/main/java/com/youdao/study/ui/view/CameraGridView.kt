/*
 * Draws two vertical and two horizontal lines that split the view into a three-by-three grid of
 * equal cells, using a faint white stroke.
 */
package com.youdao.study.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CameraGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // An alpha of 36 out of 255 makes the lines about 14% opaque, so they show over the camera
        // preview without hiding it.
        color = Color.argb(36, 255, 255, 255)
        // The stroke is one dp, converted to pixels with the system display density.
        strokeWidth = 1f * Resources.getSystem().displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Float division keeps the cells equal; for a width of 900 px, the vertical lines fall at
        // 300 and 600.
        val columnWidth = width / 3f
        val rowHeight = height / 3f

        canvas.drawLine(columnWidth, 0f, columnWidth, height.toFloat(), paint)
        canvas.drawLine(columnWidth * 2, 0f, columnWidth * 2, height.toFloat(), paint)
        canvas.drawLine(0f, rowHeight, width.toFloat(), rowHeight, paint)
        canvas.drawLine(0f, rowHeight * 2, width.toFloat(), rowHeight * 2, paint)
    }
}
