/*
 * Draws its text with a linear gradient shader set on the text paint, built from a color list and
 * an angle taken from the XML colors and angle attributes or from the setters. Each angle-based
 * setter stores the new value and calls updateGradient. updateGradient rebuilds the shader only
 * once the view has a non-zero size, so onSizeChanged and the first onDraw cover values set before
 * layout. setGradientWithPositions and setRadialGradient write the shader directly instead, and
 * the next size change replaces it with the angle-based gradient.
 */
package com.youdao.homepage.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.youdao.homepage.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * 渐变文本视图，支持：
 * 1. 通过XML属性配置渐变颜色和角度
 * 2. 编程方式动态修改渐变效果
 * 3. 支持多颜色渐变和复杂渐变位置
 */
@SuppressLint("CustomViewStyleable")
class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Holds the last linear shader built; null means none yet, which makes onDraw build one before
     * drawing.
     */
    private var gradient: LinearGradient? = null
    /**
     * LinearGradient rejects arrays with fewer than two colors, so each setter must pass at least
     * two.
     */
    private var colors = intArrayOf(Color.RED, Color.BLUE)
    /**
     * Given in degrees; 0 runs the gradient left to right.
     */
    private var angle = 0f

    init {
        // 解析XML配置
        attrs?.let {
            parseAttributes(it)
        }
    }

    /**
     * 从XML属性中解析渐变配置
     */
    @SuppressLint("Recycle")
    private fun parseAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.GradientTextView
        )
        
        typedArray.getString(R.styleable.GradientTextView_colors)?.let {
            // Reads a comma-separated list, trimming each entry before Color.parseColor, so "
            // #FF0000, #0000FF" gives red to blue; an entry that parseColor cannot read throws.
            colors = it.split(",").map { Color.parseColor(it.trim()) }.toIntArray()
        }
        angle = typedArray.getFloat(R.styleable.GradientTextView_angle, 0f)
        
        typedArray.recycle()
    }

    /**
     * 更新渐变效果
     */
    private fun updateGradient() {
        // Skipped before layout; onSizeChanged or onDraw calls this again once there is a size.
        if (width <= 0 || height <= 0) return
        
        // The end point scales cos by width and sin by height: angle 90 on a 200x50 view gives (0,
        // 50), a top-to-bottom gradient, while 45 ends at about (141, 35), the box diagonal rather
        // than a true 45 degree line.
        val radian = Math.toRadians(angle.toDouble())
        val dx = cos(radian) * width
        val dy = sin(radian) * height
        gradient = LinearGradient(
            0f, 0f, dx.toFloat(), dy.toFloat(),
            colors,
            null,
            android.graphics.Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            updateGradient()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // 确保在绘制前已初始化
        if (gradient == null) {
            updateGradient()
        }
        super.onDraw(canvas)
    }

    // 编程API

    /**
     * 设置渐变颜色
     * @param gradientColors 颜色数组，两个或以上颜色
     */
    fun setColors(vararg gradientColors: Int) {
        this.colors = gradientColors
        updateGradient()
    }

    /**
     * 设置渐变颜色
     * @param colorsList 颜色列表
     */
    fun setColors(colorsList: List<Int>) {
        this.colors = colorsList.toIntArray()
        updateGradient()
    }

    /**
     * 设置渐变颜色（支持ARGB16进制）
     * @param hexColors 十六进制颜色字符串数组
     */
    fun setColorsHex(vararg hexColors: String) {
        this.colors = hexColors.map { Color.parseColor(it) }.toIntArray()
        updateGradient()
    }

    /**
     * 设置渐变角度
     * @param newAngle 角度（0-360）
     */
    fun setAngle(newAngle: Float) {
        this.angle = newAngle
        updateGradient()
    }

    /**
     * 直接设置渐变效果（自定义渐变位置）
     * @param colorPositions 颜色和位置的配对列表 [(颜色,位置), ...]
     */
    fun setGradientWithPositions(colorPositions: List<Pair<Int, Float>>) {
        // Colors are reordered by position so both arrays stay ascending; this gradient runs
        // horizontally across the current width and ignores angle.
        val sortedColors = colorPositions.sortedBy { it.second }
        this.colors = sortedColors.map { it.first }.toIntArray()
        val positions = sortedColors.map { it.second }.toFloatArray()
        
        gradient = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            this.colors, positions,
            android.graphics.Shader.TileMode.CLAMP
        )
        paint.shader = gradient
        invalidate()
    }

    /**
     * 设置径向渐变效果
     * @param radius 渐变半径
     * @param gradientColors 颜色数组
     */
    fun setRadialGradient(radius: Float, vararg gradientColors: Int) {
        // Centered on the view; the gradient field is left unchanged, so this shader lasts only
        // until onDraw finds gradient null or a size change runs updateGradient.
        paint.shader = android.graphics.RadialGradient(
            width / 2f, height / 2f, radius,
            gradientColors,
            null,
            android.graphics.Shader.TileMode.CLAMP
        )
        invalidate()
    }

    companion object {
        // 常用颜色名称映射（可扩展）
        private val colorNames = mapOf(
            Color.RED to "红",
            Color.YELLOW to "黄",
            Color.GREEN to "绿",
            Color.BLUE to "蓝",
            Color.MAGENTA to "紫",
            Color.CYAN to "青"
        )

        fun getColorName(color: Int): String {
            // Known colors map to a Chinese name, and any other color prints as 8-digit ARGB hex,
            // e.g. Color.WHITE gives #FFFFFFFF.
            return colorNames[color] ?: String.format("#%08X", color)
        }
    }
}
