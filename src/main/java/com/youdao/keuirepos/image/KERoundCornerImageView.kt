/*
 * Clips drawing to a rounded rectangle that covers the whole view. The corner radius is read once
 * from ke_corner_radius when the view is built. A radius of zero or less skips the clip, so the
 * view draws as a plain ImageView.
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
 * An image with all four corners rounded by the same radius (ke_corner_radius).
 */
class KERoundCornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val rect = RectF()
    private var radius = 0f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.KERoundCornerImageView)
        radius = ta.getDimension(R.styleable.KERoundCornerImageView_ke_corner_radius, 0f)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius <= 0f) {
            super.onDraw(canvas)
            return
        }
        // The path and rect are reused and rebuilt on each draw from the current size, so a resize
        // is picked up with no extra hook.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
