/*
 * A ScrollView whose height is capped at a maximum, read from the mhs_max_height attribute or else
 * the dp500 dimension. It reports a downward pull of more than 50 px made while scrolled to the
 * top. onInterceptTouchEvent records where such a gesture starts and takes over the gesture once
 * it passes the threshold. onTouchEvent then calls onPullDown when the gesture ends.
 */
package com.youdao.keuirepos.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import com.youdao.ui.R

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ScrollView(context, attrs, defStyleAttr) {

    private var maxHeight = 0
    var listener : PullDownListener? = null
    /**
     * -1f means the current gesture did not begin at the top, so it cannot count as a pull-down.
     */
    var startY: Float = 0.toFloat()

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        maxHeight = typeArray.getDimensionPixelSize(R.styleable.MaxHeightScrollView_mhs_max_height, resources.getDimension(R.dimen.dp500).toInt())
        typeArray.recycle()
        startY = -1f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced with AT_MOST maxHeight. For example, 800 px of
        // content with a 500 px cap measures 500 px tall.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(maxHeight,
                        MeasureSpec.AT_MOST))
    }

    fun setMaxHeight(height: Int) {
        // The new cap applies the next time the view is measured.
        maxHeight = height
        invalidate()
    }

    fun setPullDownListener(listener: PullDownListener) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> startY = if (scrollY == 0) ev.rawY else -1f
            MotionEvent.ACTION_MOVE -> if (startY == -1f) {
                return false
            } else if (ev.rawY - startY > 50 && scrollY == 0) {
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            // Both up and cancel report the pull with the same test, and the event is still passed
            // on to ScrollView afterwards.
            MotionEvent.ACTION_UP -> if (startY != -1f && ev.rawY - startY > 50 && scrollY == 0) {
                listener?.onPullDown()
            }
            MotionEvent.ACTION_CANCEL -> if (startY != -1f && ev.rawY - startY > 50 && scrollY == 0) {
                listener?.onPullDown()
            }
        }
        return super.onTouchEvent(ev)
    }
}
