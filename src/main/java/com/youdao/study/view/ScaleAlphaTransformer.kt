package com.youdao.study.view

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.max

/**
 * ViewPager2 页面透明度变换
 */
class ScaleAlphaTransformer : ViewPager2.PageTransformer {
    private val MIN_SCALE = 0.85f
    private val MIN_ALPHA = 0.6f

    override fun transformPage(page: View, position: Float) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.alpha = MIN_ALPHA
        } else if (position <= 1) { // [-1,1]
            // Alpha falls linearly from 1 at centre to 0.6; position 0.3 gives 0.7, and from 0.4
            // outward it stays 0.6.
            page.alpha = max(MIN_ALPHA, 1 - abs(position))
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.alpha = MIN_ALPHA

        }
    }


}
