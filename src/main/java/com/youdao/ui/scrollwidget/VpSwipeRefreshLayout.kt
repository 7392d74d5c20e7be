package com.youdao.ui.scrollwidget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves sideways drags to its children (for example a ViewPager):
 * once a gesture moves further across than down, it is not taken for a pull to refresh.
 */
class VpSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var isHorizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isHorizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (isHorizontalDrag) return false
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                if (dx > touchSlop && dx > dy) {
                    isHorizontalDrag = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isHorizontalDrag = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
