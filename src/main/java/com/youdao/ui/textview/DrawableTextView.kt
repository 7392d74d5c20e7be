/*
 * A TextView that shows up to four compound drawables, one per side, all sized to a single shared
 * width and height in pixels. The drawables and the size come from XML attributes or from the four
 * setters. Each path sets bounds of (0, 0, width, height) on every non-null drawable and then
 * calls setCompoundDrawables, which draws them at those bounds and not at their intrinsic size. If
 * a size attribute is missing it stays 0, so the drawables get empty bounds.
 */
package com.youdao.ui.textview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.youdao.ui.R

// 支持设置任意方向的 Drawable
class DrawableTextView : AppCompatTextView {
    private var drawableLeft: Drawable? = null
    private var drawableTop: Drawable? = null
    private var drawableRight: Drawable? = null
    private var drawableBottom: Drawable? = null
    /**
     * Shared size for all four sides, for example a 24dp width at density 2 gives 48 px, so each
     * drawable gets bounds (0, 0, 48, drawableHeight).
     */
    private var drawableWidth: Int = 0
    private var drawableHeight: Int = 0

    /**
     * Both shorter constructors chain to the three-argument one, which does all the attribute
     * parsing; a defStyleAttr of 0 means no default style attribute is looked up.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView)
        val count = ta.indexCount
        // Only attributes actually present in the TypedArray are visited, so unset sides stay null
        // and unset sizes stay 0.
        for (position in 0 until count) {
            val index = ta.getIndex(position)
            when (index) {
                R.styleable.DrawableTextView_drawableRight -> drawableRight = ta.getDrawable(index)
                R.styleable.DrawableTextView_drawableLeft -> drawableLeft = ta.getDrawable(index)
                R.styleable.DrawableTextView_drawableTop -> drawableTop = ta.getDrawable(index)
                R.styleable.DrawableTextView_drawableBottom -> drawableBottom = ta.getDrawable(index)
                // getDimensionPixelSize converts the dimension to whole pixels, so a fractional dp
                // result becomes an integer size.
                R.styleable.DrawableTextView_drawableWidth -> drawableWidth = ta.getDimensionPixelSize(index, 0)
                R.styleable.DrawableTextView_drawableHeight -> drawableHeight = ta.getDimensionPixelSize(index, 0)
            }
        }
        ta.recycle()

        // 使用 Drawable 之前必须调用 setBounds 设置绘制区域
        drawableLeft?.setBounds(0, 0, drawableWidth, drawableHeight)

        drawableRight?.setBounds(0, 0, drawableWidth, drawableHeight)

        drawableTop?.setBounds(0, 0, drawableWidth, drawableHeight)

        drawableBottom?.setBounds(0, 0, drawableWidth, drawableHeight)
        // setCompoundDrawables keeps the bounds assigned above, which is why they must be set
        // first; null sides draw nothing.
        setCompoundDrawables(
            drawableLeft,
            drawableTop,
            drawableRight,
            drawableBottom
        )
    }

    /**
     * Replaces the left drawable, and null removes it; bounds on all four sides are then set to
     * the shared size and all four are applied again. The other three setters do the same for
     * their own side.
     */
    fun setDrawableLeft(drawable: Drawable?) {
        this.drawableLeft = drawable
        this.drawableLeft?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableRight?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableTop?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableBottom?.setBounds(0, 0, drawableWidth, drawableHeight)
        setCompoundDrawables(
            this.drawableLeft, this.drawableTop,
            this.drawableRight, this.drawableBottom
        )
    }

    fun setDrawableRight(drawable: Drawable?) {
        this.drawableRight = drawable
        this.drawableLeft?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableRight?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableTop?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableBottom?.setBounds(0, 0, drawableWidth, drawableHeight)
        setCompoundDrawables(
            this.drawableLeft, this.drawableTop,
            this.drawableRight, this.drawableBottom
        )
    }

    fun setDrawableTop(drawable: Drawable?) {
        this.drawableTop = drawable
        this.drawableLeft?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableRight?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableTop?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableBottom?.setBounds(0, 0, drawableWidth, drawableHeight)
        setCompoundDrawables(
            this.drawableLeft, this.drawableTop,
            this.drawableRight, this.drawableBottom
        )
    }

    fun setDrawableBottom(drawable: Drawable?) {
        this.drawableBottom = drawable
        this.drawableLeft?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableRight?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableTop?.setBounds(0, 0, drawableWidth, drawableHeight)
        this.drawableBottom?.setBounds(0, 0, drawableWidth, drawableHeight)
        setCompoundDrawables(
            this.drawableLeft, this.drawableTop,
            this.drawableRight, this.drawableBottom
        )
    }
}
