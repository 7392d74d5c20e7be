package com.youdao.web

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.aicommon.consts.IntentConsts
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class WebviewActivityTest {

    @Before
    fun setUp() = AppTest.setUp()

    @Test
    fun explore() {
        AppTest.login()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/web/WebviewActivity")
            .withString(IntentConsts.WEB_URL, BackendServer.baseUrl + "static/doc/a.pdf?requestId=r1")
            .withString(IntentConsts.WEB_TITLE, "标题")
            .navigation(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        val jsi = shadowOf(webView).getJavascriptInterface("_WebViewJavascriptBridge_")
        val flush = jsi.javaClass.getMethod("_flushMessageQueue", String::class.java).apply { isAccessible = true }
        val fetch = jsi.javaClass.getMethod("_fetchQueue").apply { isAccessible = true }
        val msgs = listOf(
            "getDebugState" to "{}",
            "downloadFile" to "{\"url\":\"${BackendServer.baseUrl}static/doc/a.pdf\",\"fileName\":\"a.pdf\"}",
            "getDebugState" to "{}", "toast" to "{\"msg\":\"hello\"}",  "showShareDialog" to "{\"url\":\"http://x\",\"title\":\"t\"}",
        )
        for ((i, m) in msgs.withIndex()) {
            try {
                flush.invoke(jsi, "[{\"handlerName\":\"${m.first}\",\"callbackId\":\"cb$i\",\"data\":${m.second}}]")
                AppTest.waitFor { false.also { } ; true }
                repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
                println("MSG ${m.first} -> " + fetch.invoke(jsi) + " url=" + shadowOf(webView).lastLoadedUrl +
                    " started=" + shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className +
                    " hostStarted=" + shadowOf(activity).nextStartedActivity?.let { it.component?.className ?: it.action } +
                    " toast=" + ShadowToast.getTextOfLatestToast() + " dialog=" + ShadowDialog.getLatestDialog() + " title=" + activity.mToolbarTitle() + " fin=" + activity.isFinishing + " state=" + activity.lifecycle.currentState)
            } catch (e: Throwable) {
                println("MSG ${m.first} THREW " + e.cause)
                (e.cause ?: e).printStackTrace(System.out)
            }
        }
    }

    private fun WebviewActivity.mToolbarTitle(): String? =
        (findViewById<android.view.View>(R.id.toolbar) as? com.youdao.ydtoolbar.YDToolBar)?.let { it.javaClass.getMethod("getTitle").invoke(it)?.toString() }
}
