/*
 * Clips the image to a rectangle the size of the view, with a separate radius for each corner. The
 * four radii are read once from XML into an eight-value array. Each onDraw rebuilds the
 * rounded-rectangle path at the current size, clips, draws the image and restores the canvas.
 * Unlike the circle views, this one leaves the scale type as configured.
 */
package com.youdao.keuirepos.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.youdao.ui.R

/**
 * An image whose corners are rounded one by one (kci_left_top_radius, kci_right_top_radius,
 * kci_right_bottom_radius, kci_left_bottom_radius); an unset corner stays square.
 */
class KECornersImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val rect = RectF()
    /**
     * Holds an x and a y radius for each corner; the pairs are equal, so each corner is a circular
     * arc.
     */
    private val radii = FloatArray(8)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.KECornersImageView)
        // getDimension keeps fractional pixels instead of rounding to a whole pixel size.
        val leftTop = ta.getDimension(R.styleable.KECornersImageView_kci_left_top_radius, 0f)
        val rightTop = ta.getDimension(R.styleable.KECornersImageView_kci_right_top_radius, 0f)
        val rightBottom = ta.getDimension(R.styleable.KECornersImageView_kci_right_bottom_radius, 0f)
        val leftBottom = ta.getDimension(R.styleable.KECornersImageView_kci_left_bottom_radius, 0f)
        ta.recycle()
        // Path wants x/y pairs clockwise from the top-left corner.
        floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
            .copyInto(radii)
    }

    override fun onDraw(canvas: Canvas) {
        // Rebuilt on every draw so the path follows size changes; for a 100x60 view with only the
        // top radii set to 10, just the top corners curve.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
