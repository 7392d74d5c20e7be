/*
 * Size helpers for screens and views. Bar heights come from ViewUtils, the full display size from
 * WindowManager, and view sizes from an unconstrained measure pass.
 */
package com.youdao.aicommon.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.youdao.seniorbase.utils.ViewUtils

object ScreenUtils {

    /** 状态栏高度（px） */
    fun getStatusBarHeight(context: Context): Int = ViewUtils.getStatusBarHeight(context)

    /** 底部导航栏高度（px），取不到时为 0 */
    fun getNavigationBarHeight(context: Context): Int = ViewUtils.getNavigationBarHeight(context)

    /**
     * 屏幕真实宽高（含系统栏），[0] 为宽，[1] 为高
     */
    fun getRawScreenSize(context: Context): IntArray {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From API 30 the maximum window bounds are used, and earlier the display's real size;
        // both include the system bar areas.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.maximumWindowMetrics.bounds
            intArrayOf(bounds.width(), bounds.height())
        } else {
            val point = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(point)
            intArrayOf(point.x, point.y)
        }
    }

    /**
     * 以 UNSPECIFIED 测量 view，[0] 为测量宽，[1] 为测量高
     */
    fun getMeasure(view: View): IntArray {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Calling measure overwrites the view's measured width and height until its parent
        // measures it again, so call this on views that are not yet laid out or expect that side
        // effect.
        view.measure(spec, spec)
        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }

    /**
     * 以 UNSPECIFIED 测量 view 的宽
     */
    fun getMeasureWidth(view: View): Int = getMeasure(view)[0]
}
