/*
 * Shows a rating as a row of star paths: every star is drawn in the empty colour, then, if the
 * rating reaches it, again in the fill colour clipped to the covered share. Attributes are read
 * and clamped once in the constructor. After that, rating changes only through updateRating, which
 * clamps, redraws and notifies the listener. onTouchEvent turns a touch x position into a stepped
 * rating.
 */
package com.youdao.ui.customRatingBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.youdao.ui.R
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

/**
 * A row of five-pointed stars drawn as shapes. The rating fills the stars from the left, in steps
 * of crb_stepSize. Unless crb_indicator is set, touching or dragging across the row sets the
 * rating.
 */
class CustomRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float, fromUser: Boolean)
    }

    private val starCount: Int
    private val starSize: Float
    private val starSpacing: Float
    private val stepSize: Float
    private val isIndicator: Boolean
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val starPath = Path()
    private var rating = 0f
    private var listener: OnRatingChangeListener? = null

    init {
        val density = resources.displayMetrics.density
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar)
        // At least one star, so the (starCount - 1) spacing term in onMeasure never turns
        // negative.
        starCount = ta.getInt(R.styleable.CustomRatingBar_crb_starCount, 5).coerceAtLeast(1)
        starSize = ta.getDimension(R.styleable.CustomRatingBar_crb_starSize, 16 * density)
        starSpacing = ta.getDimension(R.styleable.CustomRatingBar_crb_starSpacing, 4 * density)
        // Zero or negative steps fall back to 1, keeping the division in onTouchEvent off zero.
        stepSize = ta.getFloat(R.styleable.CustomRatingBar_crb_stepSize, 1f).takeIf { it > 0f } ?: 1f
        isIndicator = ta.getBoolean(R.styleable.CustomRatingBar_crb_indicator, false)
        fillPaint.color = ta.getColor(R.styleable.CustomRatingBar_crb_starColor, Color.parseColor("#FFB400"))
        emptyPaint.color = ta.getColor(R.styleable.CustomRatingBar_crb_starEmptyColor, Color.parseColor("#E1E4EB"))
        rating = ta.getFloat(R.styleable.CustomRatingBar_crb_rating, 0f).coerceIn(0f, starCount.toFloat())
        ta.recycle()
    }

    fun getRating(): Float = rating

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    private fun updateRating(newRating: Float, fromUser: Boolean) {
        val value = newRating.coerceIn(0f, starCount.toFloat())
        // Equal values return early, so a drag within one step neither redraws nor calls the
        // listener again.
        if (value == rating) return
        rating = value
        invalidate()
        // The value is stored before the callback, so getRating inside onRatingChanged already
        // returns it.
        listener?.onRatingChanged(this, rating, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Natural size, e.g. 5 stars of 16 px with 4 px gaps and no padding: 5*16 + 4*4 = 96 px
        // wide, 16 tall.
        val w = paddingLeft + paddingRight + starCount * starSize + (starCount - 1) * starSpacing
        val h = paddingTop + paddingBottom + starSize
        setMeasuredDimension(
            resolveSize(ceil(w).toInt(), widthMeasureSpec),
            resolveSize(ceil(h).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop.toFloat()
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (starSize + starSpacing)
            buildStar(left, top)
            canvas.drawPath(starPath, emptyPaint)
            // How much of this star the rating covers, from 0 to 1.
            val part = (rating - i).coerceIn(0f, 1f)
            if (part > 0f) {
                // Restoring to the saved count removes the clip, which would otherwise cut every
                // later star too.
                val save = canvas.save()
                // With rating 2.5, star index 2 gets part 0.5 and fills only its left half; later
                // stars get 0 and keep only the empty colour.
                canvas.clipRect(left, top, left + starSize * part, top + starSize)
                canvas.drawPath(starPath, fillPaint)
                canvas.restoreToCount(save)
            }
        }
    }

    /** A five-pointed star inside the square of side starSize at (left, top). */
    private fun buildStar(left: Float, top: Float) {
        val cx = left + starSize / 2
        val cy = top + starSize / 2
        val outer = starSize / 2
        val inner = outer * 0.4f
        starPath.reset()
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            // Ten vertices 36 degrees apart, starting straight up at -90 because screen y grows
            // downward; even k are tips, odd k notches.
            val angle = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isIndicator || !isEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // The parent is told not to intercept while the finger is down or moving, and is
                // released on UP.
                parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                val x = event.x - paddingLeft
                // With 16 px stars and 4 px gaps, x = 30 gives 1.5, stepped up to 2; results
                // outside 0..starCount are clamped by updateRating.
                val raw = x / (starSize + starSpacing)
                // Rounds up to the next step, so a touch anywhere on a star counts it.
                val stepped = ceil(raw / stepSize) * stepSize
                updateRating(stepped, true)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
