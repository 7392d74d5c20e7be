package com.youdao.study.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * 侧滑菜单条目：第一个子 View 为内容区（占满宽度），第二个子 View 为选项区（如“删除”），
 * 位于内容区右侧，向左滑动时露出。
 */
class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var contentView: View? = null
    private var optionsView: View? = null

    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isDragging = false

    /** 选项区是否已展开 */
    var isOpened = false
        private set

    private var onOptionsStateChangeListener: ((Boolean) -> Unit)? = null
    private var onChildClickListener: ((View) -> Unit)? = null

    /** 选项区展开/收起时回调，参数为是否展开 */
    fun setOnOptionsStateChangeListener(listener: (Boolean) -> Unit) {
        onOptionsStateChangeListener = listener
    }

    /** 内容区或选项区中的子 View 被点击时回调 */
    fun setOnChildClickListener(listener: (View) -> Unit) {
        onChildClickListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        contentView = getChildAt(0)
        optionsView = getChildAt(1)
        contentView?.setOnClickListener { view ->
            // 展开状态下点击内容区只收起，不触发点击
            if (isOpened) {
                setOpened(false)
            } else {
                onChildClickListener?.invoke(view)
            }
        }
        optionsView?.let { bindOptionClicks(it) }
    }

    private fun bindOptionClicks(view: View) {
        if (view is ViewGroup && view.childCount > 0) {
            for (i in 0 until view.childCount) {
                bindOptionClicks(view.getChildAt(i))
            }
        } else {
            view.setOnClickListener { v ->
                setOpened(false)
                onChildClickListener?.invoke(v)
            }
        }
    }

    private val optionsWidth: Int
        get() = optionsView?.measuredWidth ?: 0

    /** 展开或收起选项区 */
    fun setOpened(opened: Boolean) {
        smoothScrollTo(if (opened) optionsWidth else 0)
        if (isOpened != opened) {
            isOpened = opened
            onOptionsStateChangeListener?.invoke(opened)
        }
    }

    private fun smoothScrollTo(x: Int) {
        scroller.startScroll(scrollX, 0, x - scrollX, 0, SCROLL_DURATION)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = 0
        contentView?.let {
            measureChild(it, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
            height = it.measuredHeight
        }
        optionsView?.let {
            // 选项区与内容区等高，宽度按内容
            it.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        contentView?.layout(0, 0, width, contentView!!.measuredHeight)
        optionsView?.layout(width, 0, width + optionsWidth, optionsView!!.measuredHeight)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    isDragging = true
                    lastX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && abs(event.x - downX) > touchSlop) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (isDragging) {
                    val dx = (lastX - event.x).toInt()
                    scrollTo((scrollX + dx).coerceIn(0, optionsWidth), 0)
                    lastX -= dx
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    // 超过选项区一半则展开，否则收起
                    setOpened(scrollX > optionsWidth / 2)
                    isDragging = false
                }
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private companion object {
        const val SCROLL_DURATION = 200
    }
}
