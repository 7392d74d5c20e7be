package com.youdao.study.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 学习页中可横向滑动的区域（模块标签、日历）：一旦判定手势为水平方向，就不让外层切换 Tab 的
 * ViewPager2 拦截，由区域内的内容自己处理横滑；非水平手势仍交给外层。
 */
class StudyTabSwipeRegion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var direction = StudyTabGestureDirection.UNDECIDED

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                direction = StudyTabGestureDirection.UNDECIDED
                // 方向未定之前先不让外层拦截
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (direction == StudyTabGestureDirection.UNDECIDED) {
                    val dx = abs(ev.x - downX)
                    val dy = abs(ev.y - downY)
                    if (dx > touchSlop || dy > touchSlop) {
                        direction = if (dx > dy) {
                            StudyTabGestureDirection.HORIZONTAL
                        } else {
                            StudyTabGestureDirection.NOT_HORIZONTAL
                        }
                        parent?.requestDisallowInterceptTouchEvent(
                            direction == StudyTabGestureDirection.HORIZONTAL
                        )
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                direction = StudyTabGestureDirection.UNDECIDED
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
