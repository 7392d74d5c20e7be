/*
 * Draws a two-step progress row. Each step is a numbered circle followed by a title, and a short
 * connector line joins the first step to the second; the whole row is centred horizontally.
 * currentStep, which is either 1 or 2, chooses the active step. When it is 2, the first step is
 * drawn as done, with a green circle and a check mark in place of its number. onMeasure and onDraw
 * both rely on getContentWidth, which adds up the same radii, gaps and measured title widths that
 * onDraw lays out, so the measured width matches what is drawn.
 */
package com.youdao.study.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

class CameraStepIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val activeBlue = Color.rgb(26, 201, 255)
    private val circleBlue = Color.rgb(28, 172, 255)
    private val doneGreen = Color.rgb(64, 221, 166)
    private val inactiveColor = Color.rgb(1, 8, 12)
    private val inactiveTitleColor = Color.rgb(0, 64, 88)
    /**
     * lineColor is the connector's colour and also the fill of a circle that is neither done nor
     * active.
     */
    private val lineColor = Color.rgb(0, 89, 123)

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3f * Resources.getSystem().displayMetrics.density
    }
    private val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 12f * Resources.getSystem().displayMetrics.density
        isFakeBoldText = true
    }
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
        // Title text is scaled by the view's scaledDensity, so it follows the user's font size
        // setting; every other size here uses the unscaled system density.
        textSize = 16f * resources.displayMetrics.scaledDensity
        isFakeBoldText = true
    }
    private val checkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        style = Paint.Style.STROKE
        strokeWidth = 1.7f * Resources.getSystem().displayMetrics.density
    }

    /**
     * Starts at 1; setCurrentStep keeps it within 1..2.
     */
    private var currentStep = 1
    private val circleRadius = 10f * Resources.getSystem().displayMetrics.density
    private val titleGap = 6f * Resources.getSystem().displayMetrics.density
    private val titleToLineGap = 12f * Resources.getSystem().displayMetrics.density
    private val lineToCircleGap = 14f * Resources.getSystem().displayMetrics.density
    private val lineWidth = 22f * Resources.getSystem().displayMetrics.density

    fun setCurrentStep(step: Int) {
        // Out-of-range steps are clamped, so 0 becomes 1 and 5 becomes 2; invalidate schedules a
        // redraw with the new state.
        currentStep = step.coerceIn(1, 2)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize returns the spec's size when it is EXACTLY, the smaller value when it is
        // AT_MOST, and the desired size when it is UNSPECIFIED. The desired height is a fixed 32
        // dp, which is 64 px at density 2.
        val desiredWidth = getContentWidth().toInt()
        val desiredHeight = (32f * Resources.getSystem().displayMetrics.density).roundToInt()
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val subjectTitleWidth = titlePaint.measureText(SUBJECT_TITLE)
        val contentWidth = getContentWidth()
        // If the view is narrower than its content, the start is clamped to 0, so the row begins
        // at the left edge and overflows on the right.
        val startLeft = ((width - contentWidth) / 2f).coerceAtLeast(0f)
        // Each x position builds on the one before it. At density 2, with startLeft 0 and a title
        // width W, the first circle is centred at 20, its title starts at 52, the line runs from
        // 52+W+24 to 96+W, and the second circle is centred at 144+W.
        val firstCircleX = startLeft + circleRadius
        val firstTitleX = firstCircleX + circleRadius + titleGap
        val firstLineStartX = firstTitleX + subjectTitleWidth + titleToLineGap
        val firstLineEndX = firstLineStartX + lineWidth
        val secondCircleX = firstLineEndX + lineToCircleGap + circleRadius
        val secondTitleX = secondCircleX + circleRadius + titleGap

        // The first step counts as done only when currentStep is 2; the second step is never drawn
        // as done.
        drawStep(canvas, firstCircleX, centerY, 1, SUBJECT_TITLE, firstTitleX, currentStep > 1)
        canvas.drawLine(firstLineStartX, centerY, firstLineEndX, centerY, linePaint)
        drawStep(
            canvas = canvas,
            cx = secondCircleX,
            cy = centerY,
            step = 2,
            title = COMPOSITION_TITLE,
            titleX = secondTitleX,
            done = false
        )
    }

    private fun drawStep(
        canvas: Canvas,
        cx: Float,
        cy: Float,
        step: Int,
        title: String,
        titleX: Float,
        done: Boolean,
    ) {
        val active = currentStep == step

        circlePaint.style = Paint.Style.FILL
        // Done takes priority over active, and active takes priority over inactive.
        circlePaint.color = when {
            done -> doneGreen
            active -> circleBlue
            else -> lineColor
        }
        canvas.drawCircle(cx, cy, circleRadius, circlePaint)

        // The check mark is made of two strokes that meet at (cx−1.2 dp, cy+2.5 dp); it replaces
        // the step number.
        if (done) {
            canvas.drawLine(
                cx - 4f * Resources.getSystem().displayMetrics.density,
                cy - 0.5f * Resources.getSystem().displayMetrics.density,
                cx - 1.2f * Resources.getSystem().displayMetrics.density,
                cy + 2.5f * Resources.getSystem().displayMetrics.density,
                checkPaint
            )
            canvas.drawLine(
                cx - 1.2f * Resources.getSystem().displayMetrics.density,
                cy + 2.5f * Resources.getSystem().displayMetrics.density,
                cx + 4.5f * Resources.getSystem().displayMetrics.density,
                cy - 4f * Resources.getSystem().displayMetrics.density,
                checkPaint
            )
        } else {
            // numberPaint is shared by both steps, so its colour has to be set on every call.
            numberPaint.color = if (active) Color.WHITE else inactiveColor
            // Ascent is negative and descent is positive, so subtracting their average centres the
            // glyphs on cy. For example, an ascent of −22 and a descent of 6 put the baseline at
            // cy+8.
            val numberY = cy - ((numberPaint.descent() + numberPaint.ascent()) / 2f)
            canvas.drawText(step.toString(), cx, numberY, numberPaint)
        }

        titlePaint.color = when {
            done -> Color.WHITE
            active -> activeBlue
            else -> inactiveTitleColor
        }
        val titleY = cy - ((titlePaint.descent() + titlePaint.ascent()) / 2f)
        canvas.drawText(title, titleX, titleY, titlePaint)
    }

    /**
     * Adds up two circle diameters, two title gaps, both title widths, one line-to-title gap, the
     * line and the line-to-circle gap. These are exactly the spans onDraw places between startLeft
     * and the end of the second title.
     */
    private fun getContentWidth(): Float {
        return circleRadius * 2 * 2 +
            titleGap * 2 +
            titlePaint.measureText(SUBJECT_TITLE) +
            titlePaint.measureText(COMPOSITION_TITLE) +
            titleToLineGap +
            lineWidth +
            lineToCircleGap
    }

    /**
     * Both step titles are fixed here, and they are measured with titlePaint for layout.
     */
    companion object {
        private const val SUBJECT_TITLE = "拍题目"
        private const val COMPOSITION_TITLE = "拍作文"
    }
}
