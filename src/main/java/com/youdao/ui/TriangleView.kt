/*
 * Draws one filled triangle inside the padded content box, with its base on one side and its apex
 * at the middle of the opposite side. Colour and direction are read from XML once in the
 * constructor. After that only setColor changes the look, by updating the paint and asking for a
 * redraw. onDraw rebuilds the shared path from the current size on every pass, so the shape
 * follows any resize.
 */
package com.youdao.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A filled triangle that fills the view and points to one side (trv_direction: top, bottom, left
 * or right; top by default), in trv_color.
 */
class TriangleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()
    private val direction: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
        paint.color = ta.getColor(R.styleable.TriangleView_trv_color, Color.WHITE)
        direction = ta.getInt(R.styleable.TriangleView_trv_direction, DIRECTION_TOP)
        ta.recycle()
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val l = paddingLeft.toFloat()
        val t = paddingTop.toFloat()
        val r = (width - paddingRight).toFloat()
        val b = (height - paddingBottom).toFloat()
        // The path is kept between draws, so it must be emptied before new points go in.
        path.reset()
        when (direction) {
            DIRECTION_BOTTOM -> {
                path.moveTo(l, t); path.lineTo(r, t); path.lineTo((l + r) / 2, b)
            }
            DIRECTION_LEFT -> {
                path.moveTo(r, t); path.lineTo(r, b); path.lineTo(l, (t + b) / 2)
            }
            DIRECTION_RIGHT -> {
                path.moveTo(l, t); path.lineTo(l, b); path.lineTo(r, (t + b) / 2)
            }
            else -> {
                // Also the case for the default 0 and any unknown value: base along the bottom,
                // apex at top centre.
                path.moveTo(l, b); path.lineTo(r, b); path.lineTo((l + r) / 2, t)
            }
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    companion object {
        // Values of the trv_direction enum.
        private const val DIRECTION_TOP = 0
        private const val DIRECTION_BOTTOM = 1
        private const val DIRECTION_LEFT = 2
        private const val DIRECTION_RIGHT = 3
    }
}
