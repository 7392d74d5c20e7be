/*
 * Wraps the pager's two touch entry points so that a thrown exception of either type does not
 * crash. The event is then reported as neither intercepted nor consumed, and later events still go
 * through the superclass normally.
 */
package com.youdao.aicommon.view.picture

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores IllegalArgumentException and ArrayIndexOutOfBoundsException
 * thrown while handling touch events.
 */
class SafeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (_: IllegalArgumentException) {
        // Returning false leaves the event to child views.
        false
    } catch (_: ArrayIndexOutOfBoundsException) {
        false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = try {
        super.onTouchEvent(ev)
    } catch (_: IllegalArgumentException) {
        false
    } catch (_: ArrayIndexOutOfBoundsException) {
        false
    }
}
