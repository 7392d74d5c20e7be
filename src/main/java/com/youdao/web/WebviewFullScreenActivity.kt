/*
 * Shows a web page full screen with no toolbar, on the route that
 * IntentManager.startWebViewWithoutToolbarActivity opens. It extends WebviewActivity and binds the
 * shared view fields to its own layout. It leaves the toolbar and horizontal network fields null
 * and switches off toolbar setup, responseVideoFree and back interception with empty or false
 * overrides. initView reads mUrl, so it relies on the URL being set before it runs.
 */
package com.youdao.web

import com.alibaba.android.arouter.facade.annotation.Route
import com.youdao.web.databinding.WebActivityFullScreenKnowNewBinding

/**
 * 不带Toolbar 的webView
 */
@Route(path = "/web/WebViewFullScreenActivity")
class WebviewFullScreenActivity : WebviewActivity() {
    override fun readIntent() {
        super.readIntent()
        verticalScreen = true
    }

    override fun getLayoutId(): Int {
        return R.layout.web_activity_full_screen_know_new
    }

    override fun initView() {
        val binding: WebActivityFullScreenKnowNewBinding? =
            if (this.binding is WebActivityFullScreenKnowNewBinding) this.binding as WebActivityFullScreenKnowNewBinding? else null
        mWebView = binding?.webview
        mLlRoot = binding?.llRoot
        mToolbar = null
        mNvNetWork = binding?.nvNetWork
        mRlHorizontalNetwork = null
        mTvHorizontalNetworkBtnTitle = null
        progressBar = binding?.progressBar

        // 知识地图
        val isKnowledgeMap = isKnowledgeMapUrl()
        // A URL containing knowledge-graph or knowledgeGraph, in any letter case, gets the fixed
        // color #181B29; every other URL gets white.
        val llRootBgColor = if (isKnowledgeMap) android.graphics.Color.parseColor("#181B29") else android.graphics.Color.WHITE
        mLlRoot?.setBackgroundColor(llRootBgColor)
        // The web view gets the same color as the root, so the two backgrounds match.
        mWebView?.setBackgroundColor(llRootBgColor)
    }

    override fun isActivityDarkMode(): Boolean = true

    override fun getStatusBarId(): Int = android.R.color.transparent

    override fun initToolbar() {

    }

    override fun responseVideoFree(type: Int) {

    }

    override fun needInterceptBack(): Boolean = false

    private fun isKnowledgeMapUrl(): Boolean {
        val url = mUrl ?: ""
        // The match ignores case, so a path such as /Knowledge-Graph/ counts; a null mUrl becomes
        // an empty string and gives false.
        return url.contains("knowledge-graph", true) || url.contains("knowledgeGraph", true)
    }
}
