/*
 * Remembers, only weakly, the most recently added SlideLayout so that one open layout can be
 * closed from elsewhere.
 */
package com.youdao.study.util

import com.youdao.study.view.SlideLayout
import java.lang.ref.WeakReference

object SlideLayoutUtils {
    private var wRefSlide: WeakReference<SlideLayout>? = null

    fun add(slideLayout: SlideLayout) {
        wRefSlide = WeakReference<SlideLayout>(slideLayout)
    }

    fun close(slideLayout: SlideLayout?) {
        wRefSlide?.get()?.let {
            // The remembered layout is closed and forgotten only when it differs from the caller's
            // layout.
            if (slideLayout != it) {
                it.setOpened(false)
                wRefSlide = null
            }
        }
    }
}
