/*
 * Moves one video player between an inline container and the top of the page root, so it can fill
 * the screen and then come back. bind must run first, because enter and exit return while player
 * is null. Both also check fullscreen, so repeated taps are ignored, and both end in changed,
 * which syncs the Back callback, the open button and the caller's listener. dispose drops the
 * callback and all references when the page goes away.
 */
package com.youdao.mine.steward

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 视频全屏：进入时把播放器从页面内的容器移到页面根布局最上层、横屏并隐藏系统栏；
 * 退出（返回键或全屏返回钮）时放回原容器并恢复竖屏。
 */
class StewardVideoFullscreen(
    private val activity: ComponentActivity,
    private val pageRoot: ViewGroup,
    private val container: FrameLayout,
) {
    private var player: View? = null
    private var openButton: View? = null
    private var onChange: ((Boolean) -> Unit)? = null
    private var fullscreen = false

    // Enabled only while fullscreen, so Back leaves fullscreen before leaving the page.
    private val back = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = exit()
    }

    init {
        // Tied to the activity's lifecycle, so the callback is also removed on destroy. dispose
        // removes it earlier.
        activity.onBackPressedDispatcher.addCallback(activity, back)
    }

    fun bind(root: View, openButton: View, backButton: View, onChange: (Boolean) -> Unit) {
        player = root
        this.openButton = openButton
        this.onChange = onChange
        openButton.setOnClickListener { enter() }
        backButton.setOnClickListener { exit() }
    }

    private fun enter() {
        val view = player ?: return
        if (fullscreen) return
        fullscreen = true
        container.removeView(view)
        // Added last to pageRoot, so it draws above the page's other children.
        pageRoot.addView(view, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            // A swipe shows the bars briefly, and they hide again by themselves.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
        // In multi-window mode the orientation request is skipped. The player still fills the page
        // root.
        if (!activity.isInMultiWindowMode) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        changed()
    }

    private fun exit() {
        val view = player ?: return
        if (!fullscreen) return
        fullscreen = false
        pageRoot.removeView(view)
        // Goes back into the original container with full-size params, matching how enter removed
        // it.
        container.addView(view, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        showSystemBars()
        if (!activity.isInMultiWindowMode) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        changed()
    }

    private fun changed() {
        back.isEnabled = fullscreen
        openButton?.visibility = if (fullscreen) View.GONE else View.VISIBLE
        onChange?.invoke(fullscreen)
    }

    private fun showSystemBars() {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
    }

    /** 页面销毁时调用：移除返回回调并恢复系统栏。 */
    fun dispose() {
        back.remove()
        // System bars come back only if dispose runs while fullscreen.
        if (fullscreen) showSystemBars()
        fullscreen = false
        player = null
        openButton = null
        onChange = null
    }
}
