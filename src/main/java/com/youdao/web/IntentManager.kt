/*
 * Opens app screens through ARouter by route path, so callers never reference the target activity
 * class directly. Each method builds a request for a fixed path, attaches extras under
 * IntentConsts keys or literal keys, and then calls navigation(). The two web-page methods do
 * nothing when the URL is missing, and they add the title extra only when a title is given.
 */
package com.youdao.web

import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.aicommon.consts.IntentConsts

object IntentManager {
    fun startWebViewWithoutToolbarActivity(url: String?, title: String? = null) {
        // A null, empty or whitespace-only URL returns silently, so the caller gets no error and
        // no screen opens.
        if (!url.isNullOrBlank()) {
            ARouter.getInstance()
                .build("/web/WebViewFullScreenActivity")
                .withString(IntentConsts.WEB_URL, url)
                .apply {
                    // With no title, the WEB_TITLE extra is left out of the intent entirely rather
                    // than stored as null.
                    if (title != null) {
                        withString(IntentConsts.WEB_TITLE, title)
                    }
                }
                .navigation()
        }
    }

    fun startWebViewActivity(url: String?, title: String? = null) {
        if (!url.isNullOrBlank()) {
            ARouter.getInstance()
                .build("/web/WebviewActivity")
                .withString(IntentConsts.WEB_URL, url)
                .apply {
                    if (title != null) {
                        withString(IntentConsts.WEB_TITLE, title)
                    }
                }
                .navigation()
        }
    }

    fun startAccountActivity() {
        ARouter.getInstance()
            .build("/mine/activity/AccountActivity")
            .navigation()
    }

    /**
     * 跳转到详情页
     * @param productId 产品 id
     * @param pageFrom 页面
     */
    fun startProductDetailActivity(productId: Long, pageFrom: String? = null) {
        // Unlike the web methods, pageFrom is attached even when it is null, and the product id
        // goes under the literal key "id".
        ARouter.getInstance()
            .build("/study/activity/ProductActivity")
            .withLong("id", productId)
            .withString("pageFrom",pageFrom)
            .navigation()
    }

    fun startPdfActivity(url: String?, title: String? = null) {
    }
}
