package com.youdao.study.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 适配侧滑条目（[SlideLayout]）的列表：手指按下时收起其它已展开的条目，列表开始滚动时收起全部。
 */
class AdaptSlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            val touched = findChildViewUnder(e.x, e.y)
            closeOpenedSlides(touched)
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) {
            closeOpenedSlides(null)
        }
    }

    /** 收起除 [except] 以外所有已展开的侧滑条目 */
    private fun closeOpenedSlides(except: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== except && child is SlideLayout && child.isOpened) {
                child.setOpened(false)
            }
        }
    }
}
