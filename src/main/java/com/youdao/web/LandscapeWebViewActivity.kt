/*
 * Reuses WebviewActivity for a landscape page: it registers its own route, supplies a landscape
 * layout, and points the shared view fields at that layout's views.
 */
package com.youdao.web

import com.alibaba.android.arouter.facade.annotation.Route
import com.youdao.web.databinding.WebActivityLandscapeWebviewBinding

/**
 * @DESC LandscapeWebViewActivity
 */
@Route(path = "/web/LandscapeWebViewActivity")
class LandscapeWebViewActivity : WebviewActivity() {
    override fun readIntent() {
        super.readIntent()
        // This is set after super.readIntent(), so it replaces whatever value the base class read.
        verticalScreen = false
    }

    override fun getLayoutId(): Int {
        return R.layout.web_activity_landscape_webview
    }

    override fun initView() {
        val binding: WebActivityLandscapeWebviewBinding? =
            if (this.binding is WebActivityLandscapeWebviewBinding) this.binding as WebActivityLandscapeWebviewBinding? else null
        mWebView = binding?.webview
        mToolbar = binding?.toolbar
        mLlRoot = binding?.llRoot
        // Network state here uses the horizontal views, so the vertical one is cleared.
        mNvNetWork = null
        mRlHorizontalNetwork = binding?.rlHorizontalNetwork
        mTvHorizontalNetworkBtnTitle = binding?.tvHorizontalNetworkBtnTitle
    }
}
