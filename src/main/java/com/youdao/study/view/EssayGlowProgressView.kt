package com.youdao.study.view

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * 作文批改进度条：圆角轨道上画出渐变色的已完成部分，并在进度头部画一圈光晕。
 * [progress] 取值 0~100。
 */
class EssayGlowProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = Resources.getSystem().displayMetrics.density
    private val barHeight = 6 * density
    private val glowRadius = 6 * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E8EEFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#802F6BFF")
        maskFilter = BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.NORMAL)
    }
    private val rect = RectF()

    var progress: Int = 0
        set(value) {
            val coerced = value.coerceIn(0, 100)
            if (field == coerced) return
            field = coerced
            invalidate()
        }

    init {
        // 光晕使用 BlurMaskFilter，需要软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = (barHeight + glowRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        progressPaint.shader = LinearGradient(
            paddingLeft + glowRadius, 0f, w - paddingRight - glowRadius, 0f,
            Color.parseColor("#6FA8FF"), Color.parseColor("#2F6BFF"),
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft + glowRadius
        val right = width - paddingRight - glowRadius
        if (right <= left) return
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val top = centerY - barHeight / 2f
        val bottom = centerY + barHeight / 2f
        val radius = barHeight / 2f

        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)

        if (progress <= 0) return
        val progressRight = left + (right - left) * progress / 100f
        rect.set(left, top, progressRight, bottom)
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
        canvas.drawCircle(progressRight - radius, centerY, glowRadius, glowPaint)
    }
}
