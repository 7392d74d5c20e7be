/*
 * Draws a button as two stacked round rects. The first is a horizontal gradient over the full
 * bounds; the second is another gradient on a rect inset by borderWidth, so the first shows only
 * as a ring. onBoundsChange caches both rects and shaders, and draw and getOutline derive the
 * corner radius from them. After XML inflation borderWidth also equals the display density, which
 * scales the dp corner cap.
 */
package com.youdao.aicommon.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

open class StewardButtonDrawable : Drawable() {

    private val border = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outer = RectF()
    private val inner = RectF()
    private var borderWidth = 1f

    /**
     * Infinity means no cap, so the radius becomes half the shorter side and the shape becomes a
     * pill.
     */
    protected open val cornerRadiusDp: Float = Float.POSITIVE_INFINITY

    /**
     * Example: bounds 200x60 at density 3 give min(100, 30, inf) = 30; with a 12 dp cap the result
     * is min(100, 30, 36) = 30, and at density 2 it is 24.
     */
    private val radius: Float
        get() = Math.min(
            outer.width() / 2f,
            Math.min(outer.height() / 2f, cornerRadiusDp * borderWidth)
        )

    override fun onBoundsChange(bounds: Rect) {
        outer.set(bounds)
        // outer is set before the empty check so that draw sees an empty rect and skips drawing;
        // the shaders keep their last values.
        if (bounds.isEmpty) return
        // The inset is capped at half of each side so inner never inverts; a 4 px tall button with
        // borderWidth 3 insets by 2, which leaves inner empty and the fill shader unset.
        val inset = (bounds.width() / 2f).coerceAtMost(bounds.height() / 2f)
            .coerceAtMost(borderWidth)
        inner.set(outer)
        inner.inset(inset, inset)
        border.shader = LinearGradient(
            outer.left, 0f, outer.right, 0f,
            0xFFFA7832.toInt(), 0xFFFAA030.toInt(),
            Shader.TileMode.CLAMP
        )
        if (!inner.isEmpty) {
            fill.shader = LinearGradient(
                inner.left, 0f, inner.right, 0f,
                intArrayOf(0xFFFA7029.toInt(), 0xFFFA751F.toInt(), 0xFFFCAF30.toInt()),
                floatArrayOf(0f, .8f, 1f),
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun inflate(resources: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?) {
        super.inflate(resources, parser, attrs, theme)
        // Until this runs, borderWidth stays 1, so an instance created in code draws a 1 px ring
        // and treats the corner cap as pixels.
        borderWidth = resources.displayMetrics.density
    }

    override fun draw(canvas: Canvas) {
        if (outer.isEmpty) return
        canvas.drawRoundRect(outer, radius, radius, border)
        if (inner.isEmpty) return
        // Subtracting the inset keeps the inner corner concentric with the outer one; for example,
        // 30 - 3 = 27.
        val r = (radius - (inner.left - outer.left)).coerceAtLeast(0f)
        canvas.drawRoundRect(inner, r, r, fill)
    }

    override fun getOutline(outline: Outline) {
        outline.setRoundRect(bounds, radius)
        outline.alpha = alpha / 255f
    }

    override fun getAlpha() = fill.alpha

    override fun setAlpha(alpha: Int) {
        border.alpha = alpha
        fill.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        border.colorFilter = colorFilter
        fill.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Android handles drawable opacity automatically")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
