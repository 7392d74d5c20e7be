/*
 * Draws a scanner-line bitmap stretched to the view's full width and sweeps it vertically through
 * the view in an endless loop. startScan builds a repeating linear ValueAnimator whose updates
 * store a 0–1 progress and invalidate, and onDraw turns that progress into the bitmap's top edge.
 * stopScan cancels and drops the animator, and detaching from the window calls it so the loop ends
 * with the view.
 */
package com.youdao.study.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.youdao.study.R

/**
 * 作文矫正loading
 */
class EssayScanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Decoded lazily on the first draw and then reused; the null check in onDraw skips drawing if
     * decoding fails.
     */
    private val scannerBitmap by lazy(LazyThreadSafetyMode.NONE) {
        BitmapFactory.decodeResource(resources, R.drawable.correct_loading_scanner_line)
    }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private val scanRect = RectF()

    private var animator: ValueAnimator? = null
    private var progress = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap: Bitmap = scannerBitmap ?: return
        if (width <= 0 || height <= 0) return
        if (bitmap.width <= 0) return

        val drawWidth = width.toFloat()
        // Keeps the bitmap's aspect ratio at full view width, e.g. a 300x30 bitmap on a 600px-wide
        // view draws 60px tall.
        val ratio = bitmap.height.toFloat() / bitmap.width.toFloat()
        val drawHeight = drawWidth * ratio

        // 扫描线从完全在顶部之外移动到完全在底部之外
        val minY = -drawHeight
        val maxY = height + drawHeight
        // Example: height 400 and drawHeight 60 give minY -60 and maxY 460, so progress 0.5 puts
        // the top at 200.
        val top = minY + (maxY - minY) * progress

        scanRect.set(0f, top, drawWidth, top + drawHeight)
        canvas.drawBitmap(bitmap, null, scanRect, bitmapPaint)
    }

    fun startScan() {
        // A second call while the animation runs keeps the current loop instead of restarting it.
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SCAN_DURATION_MS
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopScan() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        stopScan()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SCAN_DURATION_MS = 1800L
    }
}
