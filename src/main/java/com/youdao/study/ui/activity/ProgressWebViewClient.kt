/*
 * A WebView client that shows the progress bar when a page starts loading and hides it when the
 * page finishes.
 */
package com.youdao.study.ui.activity

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.view.isVisible

private class ProgressWebViewClient(
    private val progress: ProgressBar?
) : WebViewClient() {
    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        // The progress bar must be non-null, because a null bar throws on the first callback.
        progress!!.isVisible = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        progress!!.isVisible = false
    }
}
