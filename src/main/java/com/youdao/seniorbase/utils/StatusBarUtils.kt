/*
 * Sets the system bar background colors and icon contrast on an activity's window. The background
 * setters write the window's bar colors directly. The status bar setter resolves a color resource
 * first, and the navigation bar setter takes a ready color value. The icon setters wrap the window
 * and its decor view in a new WindowInsetsControllerCompat on each call, so nothing is kept
 * between calls.
 */
package com.youdao.seniorbase.utils

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 状态栏、导航栏的颜色和图标颜色
 */
object StatusBarUtils {

    /**
     * 状态栏背景色，传颜色资源 id
     */
    fun setBgColor(activity: Activity, @ColorRes colorId: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorId)
    }

    /**
     * darkIcons 为 true 时状态栏图标和文字为深色，适合浅色背景
     */
    fun setStatusBarIconColor(activity: Activity, darkIcons: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = darkIcons
    }

    /**
     * 导航栏背景色，传颜色值
     */
    fun setNavigationBgColor(activity: Activity, @ColorInt color: Int) {
        activity.window.navigationBarColor = color
    }

    /**
     * lightBackground 为 true 时导航栏按钮为深色，适合浅色背景
     */
    fun setNavigationBarLightIcons(activity: Activity, lightBackground: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            .isAppearanceLightNavigationBars = lightBackground
    }
}
