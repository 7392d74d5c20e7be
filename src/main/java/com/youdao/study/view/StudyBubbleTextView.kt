/*
 * Paints a speech-bubble background behind an AppCompatTextView's text: a rounded rectangle with a
 * curved tail on its start side, drawn on the canvas instead of using a background drawable. There
 * are two shapes, single-line and multi-line, and each has its own tail size and content padding.
 * onMeasure, onLayout and a posted callback from onTextChanged each re-resolve which shape
 * applies. When the shape changes, the matching padding is swapped in, so the text is re-measured
 * in the new space. onDraw then rebuilds the path for the resolved shape and fills it, and
 * optionally strokes it, before the text is drawn on top.
 */
package com.youdao.study.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class StudyBubbleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Values accepted by setBubbleMode. resolveBubbleMode treats any value other than 1 or 2 the
     * same as MODE_AUTO.
     */
    companion object {
        const val MODE_AUTO = 0
        const val MODE_SINGLE_LINE = 1
        const val MODE_MULTI_LINE = 2
    }

    private val density = resources.displayMetrics.density

    /**
     * The fill defaults to partly transparent white. The stroke's alpha and width are both zero,
     * so no outline is drawn until setStrokeWidthDp gives a positive width.
     */
    private var bubbleColor = Color.parseColor("#ADFFFFFF")
    private var strokeColor = Color.parseColor("#00FFFFFF")
    private var strokeWidthPx = 0f
    private var cornerRadiusPx = dp(18f)
    /**
     * The bubble's start edge and the tail's base begin at this x. The same width is also added to
     * the start padding in applyBubblePadding, so text moves with the tail.
     */
    private var tailReservedWidthPx = dp(8f)

    private var singleLineTailWidthPx = dp(6.5f)
    private var singleLineTailHeightPx = dp(14f)

    private var multiLineTailWidthPx = dp(8f)
    private var multiLineTailHeightPx = dp(16f)
    /**
     * Preferred y of the multi-line tail tip. buildMultiLineBubble caps it so the tail still fits
     * in short views.
     */
    private var multiLineTailTopOffsetPx = dp(12f)

    /**
     * bubbleMode is what callers ask for, while resolvedBubbleMode is what drawing and padding
     * actually use. The resolved mode starts as single-line until the first measure or layout
     * resolves it.
     */
    private var bubbleMode = MODE_AUTO
    private var resolvedBubbleMode = MODE_SINGLE_LINE

    /**
     * Content padding per mode in whole pixels. This excludes the reserved tail width, which
     * applyBubblePadding adds on top.
     */
    private var singleLineContentPaddingStartPx = 0
    private var singleLineContentPaddingTopPx = 0
    private var singleLineContentPaddingEndPx = 0
    private var singleLineContentPaddingBottomPx = 0

    private var multiLineContentPaddingStartPx = 0
    private var multiLineContentPaddingTopPx = 0
    private var multiLineContentPaddingEndPx = 0
    private var multiLineContentPaddingBottomPx = 0

    /**
     * Both paints are reused for every draw. drawBubble copies the current color and width fields
     * into them, because the setters only change the fields.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = bubbleColor
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = strokeColor
        strokeWidth = strokeWidthPx
    }

    private val bubblePath = Path()

    /**
     * initDefaultPaddings must run first, because it reads the padding the superclass constructor
     * already applied. applyBubblePadding then overwrites that padding. The background is cleared
     * so the drawn path is the only backdrop.
     */
    init {
        includeFontPadding = false
        background = null
        initDefaultPaddings()
        applyBubblePadding(resolvedBubbleMode)
    }

    private fun dp(value: Float): Float = value * density

    /**
     * Rounds to the nearest pixel. For example, 14dp at density 2.75 gives 38.5 + 0.5 = 39 pixels.
     */
    private fun dpInt(value: Float): Int = (value * density + 0.5f).toInt()

    override fun onDraw(canvas: Canvas) {
        // The bubble is painted before super.onDraw, so the text lands on top of it.
        drawBubble(canvas)
        super.onDraw(canvas)
    }

    private fun drawBubble(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // There is nothing to draw before the view has a size.
        if (w <= 0f || h <= 0f) return

        val single = resolvedBubbleMode != MODE_MULTI_LINE

        bubblePath.reset()
        if (single) {
            buildSingleLineBubble(w, h)
        } else {
            buildMultiLineBubble(w, h)
        }

        fillPaint.color = bubbleColor
        canvas.drawPath(bubblePath, fillPaint)

        // The outline is only stroked when a positive width has been set, so the default zero
        // width skips it.
        if (strokeWidthPx > 0f) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidthPx
            canvas.drawPath(bubblePath, strokePaint)
        }
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The mode is resolved on a later message-queue turn rather than inside the text-change
        // callback.
        post { syncBubbleMode() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val newResolvedMode = resolveBubbleMode()
        // Changing the padding changes the width available for text, so the view is measured a
        // second time with the new padding. The mode is stored first, and it is not re-resolved
        // inside this call.
        if (resolvedBubbleMode != newResolvedMode) {
            resolvedBubbleMode = newResolvedMode
            applyBubblePadding(newResolvedMode)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Catches line-count changes that appear after layout. The view is only redrawn if the
        // resolved mode actually changed.
        syncBubbleMode()
    }

    /**
     * The path goes clockwise from the top edge: rounded top-right and bottom-right corners, a
     * straight bottom edge to tailRight, then a flat curve out to tailLeft, then a curve up to the
     * tip at (tailRight, tipY), then straight up to a rounded top-left corner. The bottom-left
     * corner is square because the tail takes its place. For example, at density 2 with h=80:
     * r=min(36,40)=36, tipY=80-28=52, and baseY=80-7.84=72.16.
     */
    private fun buildSingleLineBubble(w: Float, h: Float) {
        val r = minOf(cornerRadiusPx, h / 2f)
        val right = w
        val bottom = h
        val tailLeft = tailReservedWidthPx
        val tailRight = tailReservedWidthPx + singleLineTailWidthPx
        val tipY = bottom - singleLineTailHeightPx
        val baseY = bottom - singleLineTailHeightPx * 0.28f

        bubblePath.apply {
            moveTo(tailRight + r, 0f)
            lineTo(right - r, 0f)
            quadTo(right, 0f, right, r)
            lineTo(right, bottom - r)
            quadTo(right, bottom, right - r, bottom)
            lineTo(tailRight + r, bottom)
            lineTo(tailRight, bottom)

            cubicTo(
                tailRight - singleLineTailWidthPx * 0.02f,
                bottom,
                tailLeft + singleLineTailWidthPx * 0.22f,
                bottom,
                tailLeft,
                bottom
            )

            cubicTo(
                tailLeft + singleLineTailWidthPx * 0.78f,
                baseY - singleLineTailHeightPx * 0.18f,
                tailRight - singleLineTailWidthPx * 0.02f,
                tipY + singleLineTailHeightPx * 0.58f,
                tailRight,
                tipY
            )

            lineTo(tailRight, r)
            quadTo(tailRight, 0f, tailRight + r, 0f)
            close()
        }
    }

    /**
     * The outline matches the single-line bubble, but the tail rises from the bottom to a tip near
     * the top. The first curve's second control point sits 0.05 tail-heights below h. tipY works
     * out to min(offset, h − tailHeight − 6dp). At density 2 with h=200, that is min(168, min(24,
     * 156)) = 24; with h=60, it is 60−32−12 = 16.
     */
    private fun buildMultiLineBubble(w: Float, h: Float) {
        val r = minOf(cornerRadiusPx, h / 2f)

        val tailLeft = tailReservedWidthPx
        val tailRight = tailReservedWidthPx + multiLineTailWidthPx

        val tipY = minOf(
            h - multiLineTailHeightPx,
            multiLineTailTopOffsetPx.coerceAtMost(h - multiLineTailHeightPx - dp(6f))
        )
        val bubbleRight = w

        bubblePath.apply {
            moveTo(tailRight + r, 0f)
            lineTo(bubbleRight - r, 0f)
            quadTo(bubbleRight, 0f, bubbleRight, r)

            lineTo(bubbleRight, h - r)
            quadTo(bubbleRight, h, bubbleRight - r, h)
            lineTo(tailRight + r, h)
            lineTo(tailRight, h)

            cubicTo(
                tailRight - multiLineTailWidthPx * 0.12f,
                h,
                tailLeft + multiLineTailWidthPx * 0.30f,
                h + multiLineTailHeightPx * 0.05f,
                tailLeft,
                h
            )

            cubicTo(
                tailLeft + multiLineTailWidthPx * 0.62f,
                h - multiLineTailHeightPx * 0.36f,
                tailRight - multiLineTailWidthPx * 0.08f,
                tipY + multiLineTailHeightPx * 0.34f,
                tailRight,
                tipY
            )

            lineTo(tailRight, r)
            quadTo(tailRight, 0f, tailRight + r, 0f)
            close()
        }
    }

    /**
     * Each of these setters does nothing if the value is unchanged. They only invalidate, and the
     * path is rebuilt on the next draw, so the padding is untouched.
     */
    fun setBubbleColor(color: Int) {
        if (bubbleColor == color) return
        bubbleColor = color
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        if (strokeColor == color) return
        strokeColor = color
        invalidate()
    }

    fun setStrokeWidthDp(widthDp: Float) {
        val px = dp(widthDp)
        if (strokeWidthPx == px) return
        strokeWidthPx = px
        invalidate()
    }

    fun setCornerRadiusDp(radiusDp: Float) {
        val px = dp(radiusDp)
        if (cornerRadiusPx == px) return
        cornerRadiusPx = px
        invalidate()
    }

    /**
     * Unlike the other shape setters, this one re-applies padding, because the reserved width is
     * part of the start padding.
     */
    fun setTailReservedWidthDp(widthDp: Float) {
        val px = dp(widthDp)
        if (tailReservedWidthPx == px) return
        tailReservedWidthPx = px
        applyBubblePadding(resolvedBubbleMode)
        invalidate()
    }

    /**
     * Tail sizes only affect drawing, not padding. The tail setters have no equality check and
     * always redraw.
     */
    fun setSingleLineTailSizeDp(widthDp: Float, heightDp: Float) {
        singleLineTailWidthPx = dp(widthDp)
        singleLineTailHeightPx = dp(heightDp)
        invalidate()
    }

    fun setMultiLineTailSizeDp(widthDp: Float, heightDp: Float) {
        multiLineTailWidthPx = dp(widthDp)
        multiLineTailHeightPx = dp(heightDp)
        invalidate()
    }

    fun setMultiLineTailTopOffsetDp(offsetDp: Float) {
        multiLineTailTopOffsetPx = dp(offsetDp)
        invalidate()
    }

    fun setBubbleMode(mode: Int) {
        if (bubbleMode == mode) return
        bubbleMode = mode
        // force makes the padding and redraw happen even when the resolved mode is unchanged.
        syncBubbleMode(force = true)
    }

    /**
     * Calling this with no arguments restores the defaults. The values are rounded by dpInt and
     * applied to the current mode right away.
     */
    fun setSingleLineBubblePaddingDp(
        startDp: Float = 14f,
        topDp: Float = 8f,
        endDp: Float = 16f,
        bottomDp: Float = 8f
    ) {
        singleLineContentPaddingStartPx = dpInt(startDp)
        singleLineContentPaddingTopPx = dpInt(topDp)
        singleLineContentPaddingEndPx = dpInt(endDp)
        singleLineContentPaddingBottomPx = dpInt(bottomDp)
        applyBubblePaddingIfNeeded()
    }

    fun setMultiLineBubblePaddingDp(
        startDp: Float = 14f,
        topDp: Float = 12f,
        endDp: Float = 16f,
        bottomDp: Float = 12f
    ) {
        multiLineContentPaddingStartPx = dpInt(startDp)
        multiLineContentPaddingTopPx = dpInt(topDp)
        multiLineContentPaddingEndPx = dpInt(endDp)
        multiLineContentPaddingBottomPx = dpInt(bottomDp)
        applyBubblePaddingIfNeeded()
    }

    /**
     * A positive padding already on the view is kept for the single-line mode; zero counts as
     * unset and gets the default. The multi-line mode copies start and end, and raises top and
     * bottom to at least 12dp. For example, at density 2 a top padding of 10px stays 10 for
     * single-line and becomes max(10, 24) = 24 for multi-line.
     */
    private fun initDefaultPaddings() {
        singleLineContentPaddingStartPx =
            paddingStart.takeIf { it > 0 } ?: dpInt(14f)
        singleLineContentPaddingTopPx =
            paddingTop.takeIf { it > 0 } ?: dpInt(8f)
        singleLineContentPaddingEndPx =
            paddingEnd.takeIf { it > 0 } ?: dpInt(16f)
        singleLineContentPaddingBottomPx =
            paddingBottom.takeIf { it > 0 } ?: dpInt(8f)

        multiLineContentPaddingStartPx = singleLineContentPaddingStartPx
        multiLineContentPaddingTopPx = maxOf(singleLineContentPaddingTopPx, dpInt(12f))
        multiLineContentPaddingEndPx = singleLineContentPaddingEndPx
        multiLineContentPaddingBottomPx = maxOf(singleLineContentPaddingBottomPx, dpInt(12f))
    }

    /**
     * Shared by onLayout, the posted text callback and setBubbleMode. Without force, it returns
     * early when the mode is the same, which avoids re-padding on every layout.
     */
    private fun syncBubbleMode(force: Boolean = false) {
        val newMode = resolveBubbleMode()
        if (!force && resolvedBubbleMode == newMode) return

        resolvedBubbleMode = newMode
        applyBubblePadding(newMode)
        invalidate()
    }

    /**
     * Explicit modes are returned as they are. Anything else picks multi-line only when the text
     * spans more than one line.
     */
    private fun resolveBubbleMode(): Int {
        return when (bubbleMode) {
            MODE_SINGLE_LINE -> MODE_SINGLE_LINE
            MODE_MULTI_LINE -> MODE_MULTI_LINE
            else -> {
                if (currentLineCount() > 1) MODE_MULTI_LINE else MODE_SINGLE_LINE
            }
        }
    }

    private fun currentLineCount(): Int {
        // Falls back to lineCount when the TextView has no layout yet.
        return layout?.lineCount ?: lineCount
    }

    /**
     * Applies the current mode's padding and redraws, whether or not anything changed.
     */
    private fun applyBubblePaddingIfNeeded() {
        applyBubblePadding(resolvedBubbleMode)
        invalidate()
    }

    /**
     * This replaces the whole relative padding, so padding set on the view from outside is lost on
     * the next mode change or tail-width change.
     */
    private fun applyBubblePadding(mode: Int) {
        val start =
            if (mode == MODE_MULTI_LINE) multiLineContentPaddingStartPx else singleLineContentPaddingStartPx
        val top =
            if (mode == MODE_MULTI_LINE) multiLineContentPaddingTopPx else singleLineContentPaddingTopPx
        val end =
            if (mode == MODE_MULTI_LINE) multiLineContentPaddingEndPx else singleLineContentPaddingEndPx
        val bottom =
            if (mode == MODE_MULTI_LINE) multiLineContentPaddingBottomPx else singleLineContentPaddingBottomPx

        // Converts the reserved width back to dp, then rounds it to whole pixels. For example, at
        // density 3 a reserved width of 24px becomes 8dp, which gives 24.
        val extraStart = dpInt(tailReservedWidthPx / density)

        super.setPaddingRelative(
            start + extraStart,
            top,
            end,
            bottom
        )
    }
}
