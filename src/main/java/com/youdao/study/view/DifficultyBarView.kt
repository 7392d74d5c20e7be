package com.youdao.study.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 学习计划难度分布条：按 1~4 星视频所占百分比，依次画出四段颜色的横条（两端圆角）。
 */
class DifficultyBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val segmentColors = intArrayOf(
        Color.parseColor("#B8E6C9"),
        Color.parseColor("#7DD3A0"),
        Color.parseColor("#FFC247"),
        Color.parseColor("#FF8A4C")
    )
    private val emptyColor = Color.parseColor("#EEF1F5")
    private var percentages = intArrayOf(0, 0, 0, 0)
    private val clipPath = Path()
    private val rect = RectF()

    fun setData(
        level1Percentage: Int,
        level2Percentage: Int,
        level3Percentage: Int,
        level4Percentage: Int
    ) {
        percentages = intArrayOf(level1Percentage, level2Percentage, level3Percentage, level4Percentage)
            .map { it.coerceAtLeast(0) }.toIntArray()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        if (right <= left || bottom <= top) return
        val radius = (bottom - top) / 2f

        clipPath.reset()
        rect.set(left, top, right, bottom)
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)

        paint.color = emptyColor
        canvas.drawRect(rect, paint)

        val total = percentages.sum()
        if (total > 0) {
            // 百分比之和不足或超过 100 时按比例铺满整条
            var x = left
            val barWidth = right - left
            percentages.forEachIndexed { index, percentage ->
                if (percentage <= 0) return@forEachIndexed
                val segmentWidth = barWidth * percentage / total
                paint.color = segmentColors[index]
                canvas.drawRect(x, top, x + segmentWidth, bottom, paint)
                x += segmentWidth
            }
        }
        canvas.restore()
    }
}
