/*
 * A text view whose glyphs are painted with a vertical linear gradient running from the top of the
 * view to its bottom edge. onSizeChanged builds the gradient from the new height, and onDraw sets
 * it as the paint shader before the normal text drawing. Until the view has a positive height, no
 * shader is applied.
 */
package com.youdao.ui.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyle: Int
    ) : super(context, attrs, defStyle) {
    }

    private var mLinearGradient: LinearGradient? = null
    private val startColor = 0x4D191557
    private val endColor = 0x00191557

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero heights and unchanged heights are skipped, so the existing gradient is kept.
        if (h > 0 && h != oldh) {
            mLinearGradient = LinearGradient(
                    0f, 0f, 0f, h.toFloat(),
                    intArrayOf(startColor, endColor),
                    null, Shader.TileMode.REPEAT)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (mLinearGradient != null) {
            paint.shader = mLinearGradient
        }
        super.onDraw(canvas)
    }
}
