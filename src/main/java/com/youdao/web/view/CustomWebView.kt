/*
 * Lets a WebView inside a scrolling parent keep its own gestures, and hands a gesture to the
 * parent only when the page cannot use it. Each gesture begins on ACTION_DOWN by blocking parent
 * interception. During ACTION_MOVE it releases the parent for a downward pull while at the top, or
 * for a sideways drag the page cannot scroll. On ACTION_UP or ACTION_CANCEL it releases the parent
 * again.
 */
package com.youdao.web.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.webkit.WebView
import kotlin.math.abs

class CustomWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    private var startX = 0f
    private var startY = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Sampled once on ACTION_DOWN, so scrolling later in the same gesture does not change the
     * pull-down decision.
     */
    private var isAtTop = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                startX = event.x
                isAtTop = isAtTopPosition()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.y - startY
                val deltaX = event.x - startX
                // 垂直滑动拦截
                if (isAtTop && deltaY > 0 && abs(deltaY) > abs(deltaX) && abs(deltaY) > touchSlop) {
                    // Only a pull down that starts at the top, is mostly vertical and moves past
                    // the touch slop gets here; returning false skips the WebView's own handling
                    // of this event.
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false // 不消费事件，让父布局处理
                }
                // 横向滑动拦截
                if (abs(deltaX) > abs(deltaY) && abs(deltaX) > touchSlop) {
                    // A finger moving left gives a negative deltaX and asks whether the content
                    // can scroll right; if it cannot, the parent may take the drag.
                    if (!canScrollHorizontally(deltaX)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false) // 事件结束时重置
            }
        }
        return super.onTouchEvent(event)
    }

    private fun isAtTopPosition(): Boolean {
        return !canScrollVertically(-1)
    }

    /**
     * With range 1500, width 1000 and scrollX 500, scrolling right is not possible, because 1500
     * is not greater than 1500.
     */
    private fun canScrollHorizontally(direction: Float): Boolean {
        val canScrollRight = computeHorizontalScrollRange() > this.scrollX + this.width
        val canScrollLeft = this.scrollX > 0
        return if (direction < 0) canScrollRight else canScrollLeft
    }
}
