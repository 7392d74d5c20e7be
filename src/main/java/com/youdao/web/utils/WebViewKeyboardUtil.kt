/*
 * Resizes the content view's first child to the visible window area each time a global layout
 * shows that area changed, so the soft keyboard does not cover it. assistActivity needs that child
 * to exist, so it must run after setContentView and returns silently otherwise. The listener it
 * adds stays attached to the view.
 */
package com.youdao.web.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏或沉浸式页面里 adjustResize 不生效：软键盘弹出时按可见区域调整内容高度，让输入框不被挡住
 */
object WebViewKeyboardUtil {

    fun assistActivity(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        val child = content.getChildAt(0) ?: return
        KeyboardAssist(child)
    }

    private class KeyboardAssist(private val child: View) {
        private var usableHeightPrevious = 0
        /**
         * The cast holds because the child sits directly in the content FrameLayout, which gives
         * its children FrameLayout params.
         */
        private val frameLayoutParams = child.layoutParams as FrameLayout.LayoutParams

        init {
            child.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
        }

        private fun possiblyResizeChildOfContent() {
            val usableHeightNow = computeUsableHeight()
            // Repeat layouts with the same bottom edge stop here, so the requestLayout below does
            // not set off endless rework.
            if (usableHeightNow == usableHeightPrevious) {
                return
            }
            val usableHeightSansKeyboard = child.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // 差值超过屏幕高度的 1/4 视为软键盘弹出
            frameLayoutParams.height = if (heightDifference > usableHeightSansKeyboard / 4) {
                usableHeightSansKeyboard - heightDifference
            } else {
                FrameLayout.LayoutParams.MATCH_PARENT
            }
            child.requestLayout()
            usableHeightPrevious = usableHeightNow
        }

        private fun computeUsableHeight(): Int {
            val r = Rect()
            child.getWindowVisibleDisplayFrame(r)
            // Only the bottom edge is used, so the usable height counts from the top of the
            // screen.
            return r.bottom
        }
    }
}
