/*
 * Reads system bar sizes and changes how an Activity's status bar is drawn. Heights come from the
 * framework's dimen resources, which need only a Context, or from window insets, which exist once
 * a view is attached. applySystemBarsPadding listens for insets and falls back to the resource
 * height. The status bar methods assign systemUiVisibility and toggle window flags. When
 * Build.MANUFACTURER is "xiaomi", the MIUI variants also call a vendor window method through
 * reflection.
 */
package com.youdao.seniorbase.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.roundToInt

/**
 * 跟view相关，比如状态栏的高度获取等、
 */
object ViewUtils {
    fun getStatusBarHeight(context: Context?): Int {
        return context?.let {
            // A resource id of 0 means the dimen was not found, so 30dp is estimated with the
            // system density, e.g. 30 × 2.75 = 82.5, rounded to 83 px; a null context gives 0.
            val resourceId = it.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                it.resources.getDimensionPixelSize(resourceId)
            } else {
                (30 * Resources.getSystem().displayMetrics.density).roundToInt()
            }
        } ?: 0
    }

    fun getNavigationBarHeight(context: Context?): Int {
        return context?.let {
            // This resource value does not depend on whether the bar is visible;
            // getActualNavigationBarHeight reads the live inset instead.
            val resourceId = it.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                it.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        } ?: 0
    }

    fun getActualNavigationBarHeight(rootView: View?): Int {
        if (rootView == null) return 0
        // Root insets are null while the view is not attached to a window, so a detached view
        // gives 0.
        val insets = ViewCompat.getRootWindowInsets(rootView)
        return insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
    }

    /**
     * 给状态栏和导航栏的View做完全透明处理的时候，状态栏、导航栏的高度是没有padding撑开的
     * statusBarView 或者  navigationBarView 给了值，就会保留其他方向原有的padding，把对应方向的padding设为状态栏、导航栏的高度，
     * rootView 是最外面的这一层 View
     */
    fun applySystemBarsPadding(
        rootView: View,
        statusBarView: View? = null,
        navigationBarView: View? = null
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            var statusBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // A zero top inset falls back to the resource height, so statusBarView still receives
            // top padding.
            if (statusBarHeight == 0) {
                statusBarHeight = getStatusBarHeight(rootView.context)
            }
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // Only the top padding of statusBarView and the bottom padding of navigationBarView
            // change, and they are set rather than added, so repeated inset dispatches do not grow
            // them.
            statusBarView?.setPadding(
                statusBarView.paddingLeft,
                statusBarHeight,
                statusBarView.paddingRight,
                statusBarView.paddingBottom
            )
            navigationBarView?.setPadding(
                navigationBarView.paddingLeft,
                navigationBarView.paddingTop,
                navigationBarView.paddingRight,
                navigationBarHeight
            )

            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        // A detached rootView waits for attachment before requesting insets; the listener removes
        // itself, so the request happens once.
        if (ViewCompat.isAttachedToWindow(rootView)) {
            ViewCompat.requestApplyInsets(rootView)
        } else {
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    ViewCompat.requestApplyInsets(v)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /**
     *不生效的时候可以试这个, 做单页面平面通知栏也可以用这个
     * @param darkmode
     * @param activity
     */
    fun setStatusBarDarkMode(darkmode: Boolean, activity: Activity) {
        // setExtraFlags(value, mask) sets the dark-mode bit when darkmode is true and clears it
        // otherwise; reflection failures are printed, and the standard flags below are applied
        // either way.
        if (isMIUI("xiaomi")) {
            val clazz: Class<*> = activity.window.javaClass
            try {
                @SuppressLint("PrivateApi") val layoutParams =
                    Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                val setExtraFlagsMethod =
                    clazz.getMethod(
                        "setExtraFlags",Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                setExtraFlagsMethod.invoke(activity.window, if (darkmode) darkModeFlag else 0, darkModeFlag)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val statusBarDarkmode =
            if (darkmode) {
                // 如果当前背景色是白色的，那么状态栏图标及文字一般都是是深色的
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                // 如果当前背景色是深的，那么状态栏图标及文字一般都是是浅色的
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        // Assignment replaces every flag previously set on the decor view.
        activity.window.decorView.systemUiVisibility = statusBarDarkmode
    }

    fun dip2px(context: Context, dipValue: Float): Int {
        // toInt truncates: 3dp at density 1.5 gives 4.5 and returns 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dipValue, context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 状态栏颜色变成透明色
     *
     * @param activity
     */
    fun setStatusBarFullTransparent(activity: Activity) {

        // 设置状态栏透明
        val window = activity.window
        // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
        // paint the bar with statusBarColor, here transparent, over content laid out beneath it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 设置透明
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setHalfTransparent(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView
        val option =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    fun setMiuiStatusBarDarkMode(activity: Activity, darkmode: Boolean): Boolean {
        var result = false
        if (isMIUI("xiaomi")) {
            val clazz: Class<*> = activity.window.javaClass
            try {
                @SuppressLint("PrivateApi") val layoutParams =
                    Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                val setExtraFlagsMethod =
                    clazz.getMethod(
                        "setExtraFlags",Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)


                setExtraFlagsMethod.invoke(activity.window, if (darkmode) darkModeFlag else 0, darkModeFlag)
                // True only when the manufacturer matches and the reflective call completes;
                // exceptions give false.
                result = true
            } catch (_: Exception) {

            }
        }
        return result
    }



    /**
     * 判断MIUIROM
     *
     * @param phoneName 手机厂商名称
     * @return boolean
     */
    fun isMIUI(phoneName: String): Boolean {
        // The comparison ignores case, so a Build.MANUFACTURER of "Xiaomi" matches "xiaomi".
        if (phoneName.equals(Build.MANUFACTURER, ignoreCase = true)) {
            return true
        }
        return false
    }

}
