/*
 * Lets horizontally swiping ViewPager2s nested inside an outer ViewPager2 share swipes with it. On
 * attach it collects the inner pagers below it and finds the nearest ancestor pager; with no
 * ancestor it falls back to plain FrameLayout interception. During a gesture it claims nothing
 * itself but toggles requestDisallowInterceptTouchEvent on its parent. Ancestors are kept out
 * while the inner pager under the finger can still scroll horizontally, and let in for vertical
 * drags or once that pager sits at its first or last page in the swipe direction. Per-gesture
 * state is set on down and cleared on up or cancel.
 */
package com.youdao.homepage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class MultiViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var outerViewPager2: ViewPager2? = null
    private val innerViewPagers = mutableListOf<ViewPager2>() // 内层 ViewPager2 列表
    private var currentTouchInnerPager: ViewPager2? = null // 当前触摸的内层 ViewPager2
    /**
     * Raw screen coordinates, matching the rawX and rawY used for deltas and for the hit test.
     */
    private var startX = 0f
    private var startY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Becomes true once per gesture, when the drag first passes touchSlop mostly sideways;
     * direction is not re-judged until the next down.
     */
    private var isHorizontalScroll = false
    /**
     * Kept between moves so that small movements within half the slop keep the last edge decision.
     */
    private var isInnerAtEdge = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 递归查找所有内层 ViewPager2
        findAllInnerViewPagers(this@MultiViewPager2Container)
        // 查找包含本容器的最近一层外部 ViewPager2
        findNearestOuterViewPager2()
        if (outerViewPager2 == null) {
            println("警告：未找到外部 ViewPager2，请检查布局层级")
        }
    }

    /**
     * 递归查找子视图中的 ViewPager2（找到后不再向其内部查找）
     */
    private fun findAllInnerViewPagers(root: View) {
        // Starts at this container and descends through ViewGroups; a ViewPager2 is added but not
        // searched further, so pagers nested inside an inner pager are not collected.
        when (root) {
            is ViewPager2 -> {
                innerViewPagers.add(root)
            }

            is ViewGroup -> {
                for (i in 0 until root.childCount) {
                    findAllInnerViewPagers(root.getChildAt(i))
                }
            }
        }
    }

    /**
     * 查找包含本容器的最近一层 ViewPager2，未找到时置为 null
     */
    private fun findNearestOuterViewPager2() {
        // Walks parents upward and stops at the first ViewPager2, skipping any other ancestors in
        // between.
        var current: ViewParent? = parent
        while (current != null) {
            if (current is ViewPager2) {
                outerViewPager2 = current
                return
            }
            current = current.parent
        }
        outerViewPager2 = null
    }

    /**
     * 查找当前触摸位置的内层 ViewPager2
     */
    private fun findTouchedInnerPager(event: MotionEvent): ViewPager2? {
        val x = event.rawX
        val y = event.rawY
        innerViewPagers.forEach { pager ->
            val location = IntArray(2)
            pager.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + pager.width
            val bottom = top + pager.height
            // Hit test in screen coordinates with inclusive edges; the first pager in collection
            // order that contains the point wins.
            if (x >= left && x <= right && y >= top && y <= bottom) {
                return pager
            }
        }
        return null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (outerViewPager2 == null) return super.onInterceptTouchEvent(ev)
        when (ev.action) {
            // A new gesture records its origin, clears the direction and edge flags and picks the
            // inner pager under the finger.
            MotionEvent.ACTION_DOWN -> {
                startX = ev.rawX
                startY = ev.rawY
                isHorizontalScroll = false
                isInnerAtEdge = false
                currentTouchInnerPager = findTouchedInnerPager(ev)
                // 触摸到内层 ViewPager2 时阻止父布局拦截，允许内层处理
                parent.requestDisallowInterceptTouchEvent(currentTouchInnerPager != null)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.rawX - startX
                val deltaY = ev.rawY - startY
                val absDeltaX = abs(deltaX)
                val absDeltaY = abs(deltaY)

                // 判断是否为水平滑动
                if (!isHorizontalScroll) {
                    // With touchSlop 16, a move of (20, 5) is horizontal, (5, 20) is vertical and
                    // hands the gesture to ancestors, and (10, 3) decides nothing, so the next
                    // move is checked again.
                    isHorizontalScroll = absDeltaX > absDeltaY && absDeltaX > touchSlop
                    if (isHorizontalScroll) {
                        // 水平滑动，阻止父布局拦截
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else if (absDeltaY > touchSlop) {
                        // 垂直滑动，允许外层处理
                        parent.requestDisallowInterceptTouchEvent(false)
                        // Returns without consulting FrameLayout for this move; the container
                        // still does not intercept.
                        return false
                    }
                }

                // 水平滑动时，检查内层 ViewPager2 是否在边界
                if (isHorizontalScroll) {
                    // A horizontal drag that began outside every inner pager gets no edge
                    // handling.
                    val innerPager = currentTouchInnerPager ?: return super.onInterceptTouchEvent(ev)
                    val innerAdapter = innerPager.adapter
                    // A pager without an adapter counts as zero items, which is treated as being
                    // at both edges.
                    val innerItemCount = innerAdapter?.itemCount ?: 0

                    // 检查内层 ViewPager2 是否在左右边界
                    isInnerAtEdge = when {
                        // 向右滑动（deltaX > 0）且当前是第一页
                        deltaX > touchSlop / 2 -> {
                            // touchSlop / 2 is integer division (16 gives 8); a right swipe on
                            // page 0, a left swipe on the last page, or any swipe with one item or
                            // fewer marks the edge.
                            innerItemCount <= 1 || innerPager.currentItem <= 0
                        }
                        // 向左滑动（deltaX < 0）且当前是最后一页
                        deltaX < -touchSlop / 2 -> {
                            innerItemCount <= 1 || innerPager.currentItem >= innerItemCount - 1
                        }
                        // 微小滑动，保持原状态
                        else -> isInnerAtEdge
                    }

                    // 如果内层 ViewPager2 在边界，允许外层处理
                    if (isInnerAtEdge) {
                        // Letting ancestors intercept is what allows the outer pager to take over
                        // the rest of the drag.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 否则，将事件传递给内层
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clears per-gesture state and releases the disallow flag so that the next gesture
                // starts with default ancestor interception.
                isHorizontalScroll = false
                isInnerAtEdge = false
                currentTouchInnerPager = null
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Interception itself is left to FrameLayout; this container only steers which ancestor or
        // child ends up with the gesture.
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 确保触摸事件传递到内层 ViewPager2
        // super dispatches the event to children, including the touched inner pager.
        return super.dispatchTouchEvent(ev)
    }
}
