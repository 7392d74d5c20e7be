package com.youdao.study.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

/**
 * 虚线：默认竖直方向，可通过 [setDashStyle] 改为水平，并设置虚线段长、间隔与线宽。
 */
class DashLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val ORIENTATION_HORIZONTAL = 0
        const val ORIENTATION_VERTICAL = 1
    }

    private var orientation = ORIENTATION_VERTICAL
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#DDE3F0")
    }

    init {
        val density = Resources.getSystem().displayMetrics.density
        applyStyle((3 * density).roundToInt(), (4 * density).roundToInt(), (1 * density).roundToInt())
    }

    /** 设置虚线颜色 */
    fun setBgColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /**
     * @param dashLength 每段实线长度(px)
     * @param gapLength 间隔长度(px)
     * @param lineWidth 线宽(px)
     * @param orientation [ORIENTATION_HORIZONTAL] 或 [ORIENTATION_VERTICAL]
     */
    fun setDashStyle(dashLength: Int, gapLength: Int, lineWidth: Int, orientation: Int) {
        this.orientation = orientation
        applyStyle(dashLength, gapLength, lineWidth)
        invalidate()
    }

    private fun applyStyle(dashLength: Int, gapLength: Int, lineWidth: Int) {
        paint.strokeWidth = lineWidth.toFloat()
        paint.pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), gapLength.toFloat()), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        if (orientation == ORIENTATION_HORIZONTAL) {
            val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
            path.moveTo(paddingLeft.toFloat(), y)
            path.lineTo((width - paddingRight).toFloat(), y)
        } else {
            val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
            path.moveTo(x, paddingTop.toFloat())
            path.lineTo(x, (height - paddingBottom).toFloat())
        }
        canvas.drawPath(path, paint)
    }
}
