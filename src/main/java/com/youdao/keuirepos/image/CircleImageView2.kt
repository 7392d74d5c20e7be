/*
 * Applies the same circular clip as CircleImageView without the ring. Each onDraw clips the canvas
 * to a circle centred in the view with half the shorter side as radius, draws the image and
 * restores the canvas.
 */
package com.youdao.keuirepos.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image clipped to the largest circle that fits the view, without a border.
 */
class CircleImageView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    init {
        // Set after the super constructor, so it overrides any scaleType from XML and the image
        // fills the circle.
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        clipPath.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
