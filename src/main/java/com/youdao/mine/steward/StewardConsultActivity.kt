/*
 * Shows an accepted https address in a WebView built at runtime, reached through the companion
 * open(), which rejects addresses that fail acceptedUrl and passes the accepted one in an intent
 * extra. initView checks the extra again and finishes if it fails. Inside the page only https
 * navigations load; every other scheme is blocked, and a main-frame one from a WECOM_HOST page
 * goes to openWeChat, which launches WeChat or WeCom by package and closes the screen on success.
 * Back always finishes the activity, and onDestroy detaches and destroys the WebView.
 */
package com.youdao.mine.steward

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.youdao.mine.R
import com.youdao.mine.databinding.ActivityStewardBinding
import com.youdao.seniorbase.base.BaseActivity
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class StewardConsultActivity : BaseActivity<StewardViewModel, ActivityStewardBinding>() {
    override fun statusBarColorId(): Int = R.color.user_plan_report_background

    private var page: WebView? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The extra is checked again so an intent built without open() still cannot load a
        // non-https or userinfo address; on rejection the activity finishes and initView returns
        // before any view is set up.
        val url = intent.getStringExtra(EXTRA_URL).acceptedUrl() ?: run {
            finish()
            return
        }
        initPage(mBinding, "服务咨询")
        // Back always closes the screen; the WebView's own history is never walked back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        page = WebView(this).apply {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = false
                allowContentAccess = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest,
                ): Boolean {
                    val target = request.url
                    // Returning false lets the WebView load https targets itself, in subframes as
                    // well as the main frame.
                    if (target.scheme == "https") return false
                    // 非 https 跳转一律拦截；仅当企业微信页面的主框架跳转时尝试唤起微信或企业微信
                    if (
                        request.isForMainFrame &&
                        view.url?.let { Uri.parse(it).host } == WECOM_HOST
                    ) {
                        openWeChat(target)
                    }
                    // Returning true means no non-https target ever loads here; a "weixin:" link
                    // from a main-frame page on work.weixin.qq.com goes to openWeChat, while the
                    // same link from any other host is dropped.
                    return true
                }
            }
            loadUrl(url)
        }
        // -1 is MATCH_PARENT for both width and height.
        mBinding.content.addView(page!!, LinearLayout.LayoutParams(-1, -1))
    }

    override fun initData() = Unit

    override fun isActivityDarkMode(): Boolean = false

    /** 按协议交给微信或企业微信打开（intent: 链接取其 data），成功后关闭页面；启动失败时提示。 */
    private fun openWeChat(uri: Uri) {
        // Skips the launch when the screen is already closing, for example when a second redirect
        // arrives after finish().
        if (isFinishing || isDestroyed) return
        // For an "intent:" link only its parsed data is kept; a parse failure gives null, which
        // reaches the else branch and returns without launching.
        val target = if (uri.scheme == "intent") {
            runCatching { Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).data }.getOrNull()
        } else {
            uri
        }
        val pkg = when (target?.scheme) {
            "weixin" -> "com.tencent.mm"
            "wxwork" -> "com.tencent.wework"
            else -> return
        }
        try {
            // A missing app raises ActivityNotFoundException, a RuntimeException, which the catch
            // turns into a message while the page stays open.
            startActivity(
                Intent(Intent.ACTION_VIEW, target).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        } catch (e: RuntimeException) {
            message("无法打开微信或企业微信，请确认已安装对应应用")
            return
        }
        // Finishing only after a successful start keeps the page open when the launch fails.
        finish()
    }

    override fun onDestroy() {
        // Loading is stopped and the view detached before destroy(), and the field is cleared so
        // nothing keeps the destroyed WebView.
        page?.run {
            stopLoading()
            mBinding.content.removeView(this)
            destroy()
        }
        page = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "steward_consult_url"
        private const val WECOM_HOST = "work.weixin.qq.com"

        /** 仅接受 https 且不带 userinfo 的地址，否则返回 null。 */
        private fun String?.acceptedUrl(): String? {
            val url = this?.trim()?.toHttpUrlOrNull()
            return if (url != null && url.isHttps && url.username.isEmpty() && url.password.isEmpty()) url.toString() else null
        }

        /**
         * Returns false without starting anything when the address is rejected, so the caller can
         * react.
         */
        internal fun open(context: Context, value: String?): Boolean {
            val url = value.acceptedUrl() ?: return false
            context.startActivity(
                Intent(
                    context, StewardConsultActivity::class.java,
                ).putExtra(EXTRA_URL, url),
            )
            return true
        }
    }
}
