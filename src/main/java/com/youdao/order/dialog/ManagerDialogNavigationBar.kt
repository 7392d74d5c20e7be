/*
 * Reference-counts per-activity changes to the navigation bar so several popups can share one
 * white bar. The first acquire on an activity snapshots its bar into a State; each acquire bumps
 * the count, and the returned release function restores the snapshot when the count falls to zero.
 */
package com.youdao.order.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Build

import androidx.core.view.WindowInsetsControllerCompat

import java.util.WeakHashMap

object ManagerDialogNavigationBar {
    /**
     * Weak keys let an activity's entry go once nothing else holds the activity.
     */
    private val states = WeakHashMap<Activity, State>()

    private class State(activity: Activity) {
        val color: Int = activity.window.navigationBarColor
        val darkIcons: Boolean = WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightNavigationBars
        val contrast: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) activity.window.isNavigationBarContrastEnforced else false
        val divider: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) activity.window.navigationBarDividerColor else 0
        var count: Int = 0
    }

    /**
     * Switches the activity's navigation bar to white with dark icons. The returned function
     * releases this hold; the original look is restored once every hold is released.
     */
    fun acquire(activity: Activity): () -> Unit {
        // getOrPut snapshots only on the first hold, so the saved look predates any white bar;
        // e.g. two holds give count 2, the first release leaves 1 and restores nothing, the second
        // reaches 0 and restores.
        val state = states.getOrPut(activity) { State(activity) }.also { it.count++ }
        // Makes each release run once; a second call neither decrements again nor restores early.
        var done = false
        val window = activity.window
        window.apply {
            navigationBarColor = Color.WHITE
            // The same API-level guards State uses when reading these values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) navigationBarDividerColor = Color.WHITE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) isNavigationBarContrastEnforced = false
            WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = true
        }
        return {
            if (!done) {
                done = true
                if (--state.count == 0) {
                    states.remove(activity)
                    window.navigationBarColor = state.color
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) window.navigationBarDividerColor = state.divider
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.isNavigationBarContrastEnforced = state.contrast
                    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = state.darkIcons
                }
            }
        }
    }
}
