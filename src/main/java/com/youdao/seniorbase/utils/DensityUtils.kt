/*
 * Converts between dp, sp and pixels and reads screen size and orientation. Every method that
 * takes a Context falls back to system resources when the Context is null.
 */
package com.youdao.seniorbase.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue

/**
 * 尺寸换算与屏幕尺寸
 */
object DensityUtils {

    /**
     * dp 转 px，四舍五入
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        // Adding 0.5 before truncating rounds half up for positive results: 1.25 dp at density 2
        // gives 2.5 + 0.5, which is 3. Negative results round toward zero.
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = dpToPx(context, dp.toFloat())

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dpToPx(context, dp)

    /**
     * px 转 dp，四舍五入
     */
    @JvmStatic
    fun px2dp(context: Context?, px: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // Example: 100 px at density 3 gives 33.33 + 0.5, which truncates to 33.
        return (px / density + 0.5f).toInt()
    }

    @JvmStatic
    fun px2dp(context: Context?, px: Int): Int = px2dp(context, px.toFloat())

    /**
     * sp 转 px（按系统字体缩放），四舍五入
     */
    @JvmStatic
    fun sp2px(sp: Float): Int {
        // Uses the system display metrics and font scale, not those of any app context.
        val metrics = Resources.getSystem().displayMetrics
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics) + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

    @JvmStatic
    fun isScreenLandscape(context: Context?): Boolean =
        (context?.resources ?: Resources.getSystem()).configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
}
