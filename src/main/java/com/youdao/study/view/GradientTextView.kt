/*
 * Fills a text view's glyphs with a linear gradient and can give the text a shadow. The init block
 * reads colors, positions, angle, bounds mode and shadow settings from styled attributes, and the
 * shader is then built from the size, layout and text-change callbacks, which all go through
 * updateGradientShader. That method caches the last shader width and height, so an unchanged size
 * with a shader present skips rebuilding. Every setter that changes the gradient clears this cache
 * and the shader first, so the next update always builds a new one.
 */
package com.youdao.study.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.youdao.study.R

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Default colors, used when neither gt_colors nor the start, center or end color attributes
     * are given.
     */
    private var gradientColors = intArrayOf(
        Color.parseColor("#30D8C4"),
        Color.parseColor("#23BDFC"),
        Color.parseColor("#6170FF")
    )
    /**
     * Null lets LinearGradient space the colors evenly; otherwise its size equals
     * gradientColors.size.
     */
    private var gradientPositions: FloatArray? = null
    private var gradientAngle = 0f
    private var useTextBounds = true

    private var shadowColor = Color.TRANSPARENT
    private var shadowRadius = 0f
    private var shadowDx = 0f
    private var shadowDy = 0f

    /**
     * -1 never matches a computed size, which is at least 1, so the first update always builds a
     * shader.
     */
    private var lastShaderWidth = -1
    private var lastShaderHeight = -1

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        val colorArrStr = typedArray.getString(R.styleable.GradientTextView_gt_colors)
        val positionStr = typedArray.getString(R.styleable.GradientTextView_gt_positions)
        gradientAngle =
            typedArray.getFloat(R.styleable.GradientTextView_gt_angle, gradientAngle)
        useTextBounds =
            typedArray.getBoolean(R.styleable.GradientTextView_gt_useTextBounds, useTextBounds)

        shadowColor =
            typedArray.getColor(R.styleable.GradientTextView_gt_shadowColor, shadowColor)
        shadowRadius =
            typedArray.getDimension(R.styleable.GradientTextView_gt_shadowRadius, shadowRadius)
        shadowDx = typedArray.getDimension(R.styleable.GradientTextView_gt_shadowDx, shadowDx)
        shadowDy = typedArray.getDimension(R.styleable.GradientTextView_gt_shadowDy, shadowDy)

        val parsedColors = parseColors(colorArrStr)
        // A comma list wins only if at least two entries parse; otherwise the three single
        // attributes are used, each falling back to its default.
        gradientColors = parsedColors ?: intArrayOf(
            typedArray.getColor(R.styleable.GradientTextView_gt_startColor, gradientColors[0]),
            typedArray.getColor(R.styleable.GradientTextView_gt_centerColor, gradientColors[1]),
            typedArray.getColor(R.styleable.GradientTextView_gt_endColor, gradientColors[2])
        )
        // Parsed against the final color count, so a count mismatch yields null and even spacing.
        gradientPositions = parsePositions(positionStr, gradientColors.size)

        typedArray.recycle()
        applyShadowLayer()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradientShader()
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Posted so the update runs after the new text has been laid out, when getShaderWidth can
        // measure the new lines.
        post { updateGradientShader() }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            updateGradientShader()
        }
    }

    fun setGradientColors(colors: IntArray, positions: FloatArray? = null) {
        // Fewer than two colors are ignored, leaving the current gradient in place.
        if (colors.size < MIN_GRADIENT_COLOR_SIZE) return

        gradientColors = colors
        // Positions of the wrong length are dropped, giving even spacing.
        gradientPositions = positions?.takeIf { it.size == colors.size }
        resetShaderCache()
        updateGradientShader()
    }

    fun setGradientAngle(angle: Float) {
        gradientAngle = angle
        resetShaderCache()
        updateGradientShader()
    }

    fun setUseTextBounds(useTextBounds: Boolean) {
        this.useTextBounds = useTextBounds
        resetShaderCache()
        updateGradientShader()
    }

    /** 设置文字阴影 */
    fun setGradientShadow(color: Int, radius: Float, dx: Float = 0f, dy: Float = 0f) {
        shadowColor = color
        shadowRadius = radius
        shadowDx = dx
        shadowDy = dy
        applyShadowLayer()
    }

    private fun updateGradientShader() {
        if (width <= 0 || height <= 0 || gradientColors.isEmpty()) return

        val availableWidth = getShaderWidth()
        val availableHeight = max(1, height - paddingTop - paddingBottom)
        // Cache hit: same padded size and a shader still set, so nothing is rebuilt.
        if (availableWidth == lastShaderWidth &&
            availableHeight == lastShaderHeight &&
            paint.shader != null
        ) {
            return
        }
        lastShaderWidth = availableWidth
        lastShaderHeight = availableHeight

        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        // The gradient axis runs through the center of the padded area; dy is negated because
        // canvas y grows downward, so 90° runs bottom to top. Example: area 200x40 at angle 90
        // gives dx about 0 and dy -20, so the gradient goes from centerY+20 to centerY-20.
        val centerX = left + availableWidth / 2f
        val centerY = top + availableHeight / 2f
        val radians = Math.toRadians(gradientAngle.toDouble())
        val dx = cos(radians).toFloat() * (availableWidth / 2f)
        val dy = -sin(radians).toFloat() * (availableHeight / 2f)

        paint.shader = LinearGradient(
            centerX - dx,
            centerY - dy,
            centerX + dx,
            centerY + dy,
            gradientColors,
            gradientPositions,
            Shader.TileMode.CLAMP
        )
        invalidate()
    }

    private fun getShaderWidth(): Int {
        val availableWidth = max(1, width - paddingLeft - paddingRight)
        // Uses the padded view width when text bounds are off or there is no layout or text yet.
        if (!useTextBounds || layout == null || text.isNullOrEmpty()) return availableWidth

        var textWidth = 1f
        // Takes the widest line; the start value of 1 keeps the result from being 0.
        for (lineIndex in 0 until layout.lineCount) {
            textWidth = max(textWidth, layout.getLineWidth(lineIndex))
        }
        return max(1, textWidth.toInt())
    }

    private fun parseColors(colorArrStr: String?): IntArray? {
        if (colorArrStr == null) return null
        val colorList = mutableListOf<Int>()
        colorArrStr.split(",").forEach {
            // Each entry is trimmed, and entries that fail to parse are dropped, e.g. "#FF0000,
            // bad, #0000FF" yields two colors.
            runCatching { Color.parseColor(it.trim()) }.getOrNull()?.let(colorList::add)
        }
        return colorList.takeIf { it.size >= MIN_GRADIENT_COLOR_SIZE }?.toIntArray()
    }

    private fun parsePositions(positionStr: String?, colorSize: Int): FloatArray? {
        if (positionStr == null) return null
        val positionList = mutableListOf<Float>()
        positionStr.split(",").forEach {
            it.trim().toFloatOrNull()?.let(positionList::add)
        }
        // The count of numeric entries must equal the color count; values are then clamped, e.g.
        // "0, 0.5, 1.2" becomes [0, 0.5, 1].
        if (positionList.size != colorSize) return null
        return positionList.map { it.coerceIn(0f, 1f) }.toFloatArray()
    }

    private fun resetShaderCache() {
        lastShaderWidth = -1
        lastShaderHeight = -1
        // Clearing the shader makes the cache check fail even when the size is unchanged.
        paint.shader = null
    }

    private fun applyShadowLayer() {
        // A zero radius or a fully transparent color clears the shadow instead.
        if (shadowRadius <= 0f || Color.alpha(shadowColor) <= 0) {
            setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            return
        }
        // Switches the view to a software layer before applying the shadow.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }

    companion object {
        private const val MIN_GRADIENT_COLOR_SIZE = 2
    }
}
