/*
 * A NestedScrollView that passes each scroll position change to one optional callback after the
 * base handling has run. The callback is set or cleared with setOnScrollCallback.
 */
package com.youdao.aicommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomScrollView2 : NestedScrollView {
    private var onScrollCallback: OnScrollCallback? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Touches go to the base class unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        return super.dispatchTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The arguments are the new and previous horizontal and vertical scroll offsets. Passing
        // null to setOnScrollCallback stops the forwarding.
        onScrollCallback?.onScrollCallback(l, t, oldl, oldt)
    }

    fun setOnScrollCallback(callback: OnScrollCallback?) {
        this.onScrollCallback = callback
    }

    interface OnScrollCallback {
        fun onScrollCallback(l: Int, t: Int, oldl: Int, oldt: Int)
    }
}
