/*
 * Draws the image through a circular clip, then strokes an optional ring inside the same circle.
 * The border width and colour are read once from XML at construction. Each onDraw rebuilds the
 * circle path from the current size, saves the canvas, clips and lets the image view draw. It then
 * restores the canvas before drawing the ring, so the clip does not cut the stroke.
 */
package com.youdao.keuirepos.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.youdao.ui.R

/**
 * An image clipped to the largest circle that fits the view, with an optional ring drawn on top
 * (civ_border_width, civ_border_color).
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var borderWidth = 0
    private var borderColor = Color.WHITE

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        borderWidth = ta.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderColor = ta.getColor(R.styleable.CircleImageView_civ_border_color, Color.WHITE)
        ta.recycle()
        // Set after the super constructor has applied XML, so it overrides any android:scaleType
        // and makes the picture fill the circle.
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The radius follows the shorter side, so a 200x100 view gets a 50 px circle centred at
        // (100, 50).
        val radius = minOf(width, height) / 2f
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            // Inset by half the stroke because a stroke straddles its path; with radius 50 and
            // width 4 the ring is drawn at 48 and covers 46 to 50, inside the clipped circle.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint)
        }
    }
}
