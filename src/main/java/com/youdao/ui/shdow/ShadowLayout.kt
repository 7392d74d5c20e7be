package com.youdao.ui.shdow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.youdao.ui.R

/**
 * A FrameLayout that fills a rounded card behind its children and casts a shadow around it. The
 * shadow takes sl_shadowLimit of room on every side that is not hidden, so the children are inset
 * by that much on those sides. A hidden side gets no inset, and its shadow falls outside the view.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var shadowColor: Int
    private var shadowLimit: Float
    private var shadowDx: Float
    private var shadowDy: Float
    private var cardColor: Int
    private var shadowHidden: Boolean
    private var hiddenLeft: Boolean
    private var hiddenTop: Boolean
    private var hiddenRight: Boolean
    private var hiddenBottom: Boolean

    /** Corner radii as x/y pairs clockwise from the top-left corner, as Path expects them. */
    private val radii = FloatArray(8)

    /** The padding the layout itself declared; the shadow insets are added to it. */
    private val basePadding = IntArray(4)

    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val cardPath = Path()
    private val cardRect = RectF()

    init {
        val density = resources.displayMetrics.density
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        shadowColor = ta.getColor(R.styleable.ShadowLayout_sl_shadowColor, 0x2A000000)
        shadowLimit = ta.getDimension(R.styleable.ShadowLayout_sl_shadowLimit, 5 * density)
        shadowDx = ta.getDimension(R.styleable.ShadowLayout_sl_dx, 0f)
        shadowDy = ta.getDimension(R.styleable.ShadowLayout_sl_dy, 0f)
        cardColor = ta.getColor(R.styleable.ShadowLayout_sl_layoutBackground, Color.WHITE)
        val radius = ta.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, 0f)
        shadowHidden = ta.getBoolean(R.styleable.ShadowLayout_sl_shadowHidden, false)
        hiddenLeft = ta.getBoolean(R.styleable.ShadowLayout_sl_shadowHiddenLeft, false)
        hiddenTop = ta.getBoolean(R.styleable.ShadowLayout_sl_shadowHiddenTop, false)
        hiddenRight = ta.getBoolean(R.styleable.ShadowLayout_sl_shadowHiddenRight, false)
        hiddenBottom = ta.getBoolean(R.styleable.ShadowLayout_sl_shadowHiddenBottom, false)
        ta.recycle()
        radii.fill(radius)
        basePadding[0] = paddingLeft
        basePadding[1] = paddingTop
        basePadding[2] = paddingRight
        basePadding[3] = paddingBottom
        setWillNotDraw(false)
        // Paint shadow layers are only drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        applyInsets()
    }

    fun setShadowHidden(hidden: Boolean) {
        shadowHidden = hidden
        applyInsets()
    }

    fun setShadowHiddenLeft(hidden: Boolean) {
        hiddenLeft = hidden
        applyInsets()
    }

    fun setShadowHiddenRight(hidden: Boolean) {
        hiddenRight = hidden
        applyInsets()
    }

    fun setShadowHiddenBottom(hidden: Boolean) {
        hiddenBottom = hidden
        applyInsets()
    }

    /**
     * Sets the card's corners in pixels, e.g. (0, 0, r, r) rounds only the bottom two.
     */
    fun setSpecialCorner(leftTop: Int, rightTop: Int, leftBottom: Int, rightBottom: Int) {
        radii[0] = leftTop.toFloat(); radii[1] = leftTop.toFloat()
        radii[2] = rightTop.toFloat(); radii[3] = rightTop.toFloat()
        radii[4] = rightBottom.toFloat(); radii[5] = rightBottom.toFloat()
        radii[6] = leftBottom.toFloat(); radii[7] = leftBottom.toFloat()
        invalidate()
    }

    private fun inset(sideHidden: Boolean): Int =
        if (shadowHidden || sideHidden) 0 else shadowLimit.toInt()

    private fun applyInsets() {
        super.setPadding(
            basePadding[0] + inset(hiddenLeft),
            basePadding[1] + inset(hiddenTop),
            basePadding[2] + inset(hiddenRight),
            basePadding[3] + inset(hiddenBottom)
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        cardRect.set(
            inset(hiddenLeft).toFloat(),
            inset(hiddenTop).toFloat(),
            (width - inset(hiddenRight)).toFloat(),
            (height - inset(hiddenBottom)).toFloat()
        )
        cardPath.reset()
        cardPath.addRoundRect(cardRect, radii, Path.Direction.CW)
        cardPaint.color = cardColor
        if (shadowHidden || shadowLimit <= 0f) {
            cardPaint.clearShadowLayer()
        } else {
            cardPaint.setShadowLayer(shadowLimit, shadowDx, shadowDy, shadowColor)
        }
        canvas.drawPath(cardPath, cardPaint)
        super.onDraw(canvas)
    }
}
