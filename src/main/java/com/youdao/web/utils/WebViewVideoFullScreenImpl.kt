/*
 * Shows a page's full-screen video view above everything and restores the page afterwards.
 * onShowCustomView puts the view in a black container on the decor view, hides the WebView, sets
 * the window full screen and forces landscape. onHideCustomView undoes these, restoring portrait
 * only when asked, and tells the page through the saved callback. customView doubles as the state
 * flag that isVideoState reports and that both methods check first.
 */
package com.youdao.web.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.youdao.web.inter.IVideo

/**
 * 网页视频全屏：把页面给出的视频 view 铺满窗口并横屏，退出时移除并还给网页
 */
class WebViewVideoFullScreenImpl(
    private val activity: Activity,
    private val webView: WebView?
) : IVideo {

    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var fullScreenContainer: FrameLayout? = null

    override fun isVideoState(): Boolean {
        return customView != null
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // A second show while one is active is turned down by telling its caller the view is
        // already hidden, and the first video stays.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        val decorView = activity.window.decorView as FrameLayout
        val container = FrameLayout(activity).apply {
            setBackgroundColor(android.graphics.Color.BLACK)
            addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        decorView.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        fullScreenContainer = container
        customView = view
        customViewCallback = callback
        // INVISIBLE keeps the WebView's size and place in the layout while the video covers the
        // window.
        webView?.visibility = View.INVISIBLE
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onHideCustomView(isQuickly: Boolean?, requiredVideoOri: Boolean?) {
        if (customView == null) {
            return
        }
        val decorView = activity.window.decorView as FrameLayout
        // The container is emptied before it is removed, so the video view has no parent when the
        // page gets it back.
        fullScreenContainer?.removeAllViews()
        decorView.removeView(fullScreenContainer)
        fullScreenContainer = null
        customView = null
        // The fields are cleared before the callback runs, so a show started from inside it begins
        // from an empty state.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        webView?.visibility = View.VISIBLE
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Null or false leaves the landscape orientation that was requested on show.
        if (requiredVideoOri == true) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
