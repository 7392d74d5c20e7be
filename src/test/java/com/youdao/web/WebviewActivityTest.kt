/*
 * Checks the web screen that WebPage opens by route: its title and progress bar, pages opening
 * other web screens, the offline retry view, which hosts get the login cookie and common info, and
 * a link no app can handle. Robolectric's WebView loads and runs nothing. The tests therefore call
 * the registered WebViewClient and WebChromeClient callbacks directly, and read lastLoadedUrl and
 * reloadInvocations from the shadow. setOnline adds or removes the INTERNET capability that
 * AppTest.setUp adds, and the retry test restores it before clicking retry.
 */
package com.youdao.web

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.ProgressBar
import backend.BackendServer
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.view.NetworkView
import com.youdao.commoninfo.Env
import com.youdao.web.utils.WebHostUtil
import com.youdao.ydtoolbar.YDToolBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class WebviewActivityTest {

    /**
     * A getter, so baseUrl is read on each use instead of when the test instance is built.
     */
    private val pageUrl get() = BackendServer.baseUrl + "static/html/serve.html"

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    private val WebPage.title get() = activity.findViewById<YDToolBar>(R.id.toolbar).title.toString()

    /**
     * A minimal WebResourceRequest for the given URL, marked as a main-frame GET with no gesture,
     * redirect or headers.
     */
    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A host-lookup failure, reported by both onReceivedError calls below.
     */
    private val hostNotFound = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
    }

    private fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = shadowOf(cm.getNetworkCapabilities(cm.activeNetwork))
        if (online) capabilities.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        else capabilities.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @Test
    fun aPageOpensUnderItsTitleAndShowsProgressUntilLoaded() {
        val page = WebPage.open(pageUrl, "领航伴学服务条款")
        val web = shadowOf(page.webView)
        assertEquals(pageUrl, web.lastLoadedUrl)
        assertEquals("领航伴学服务条款", page.title)
        val progress = page.activity.findViewById<ProgressBar>(R.id.progress_bar)
        // Progress 40 shows the bar at 40; onPageFinished then hides it with GONE.
        web.webChromeClient.onProgressChanged(page.webView, 40)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(40, progress.progress)
        web.webViewClient.onPageFinished(page.webView, pageUrl)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun aPageOpensAnotherFullScreenWithoutAToolbar() {
        val page = WebPage.open(pageUrl)
        val next = BackendServer.baseUrl + "static/html/knowledge-graph.html"
        // hasBar false selects the full-screen web screen. It starts as a new activity, which
        // WebPage.of builds from its intent.
        page.call("openWeb", """{"url":"$next","hasBar":false}""")
        assertTrue(AppTest.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val full = WebPage.of(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(full.activity is WebviewFullScreenActivity)
        assertEquals(next, shadowOf(full.webView).lastLoadedUrl)
        // The full-screen layout has no toolbar view, so the lookup returns null.
        assertEquals(null, full.activity.findViewById(R.id.toolbar))
    }

    @Test
    fun anUntitledPageTakesThePagesOwnTitleButNotAFileName() {
        val page = WebPage.open(pageUrl)
        val chrome = shadowOf(page.webView).webChromeClient
        chrome.onReceivedTitle(page.webView, "隐私政策")
        assertEquals("隐私政策", page.title)
        // A title equal to the page's file name is not shown. The toolbar goes empty instead of
        // keeping the previous title.
        chrome.onReceivedTitle(page.webView, "serve.html")
        assertEquals("", page.title)
    }

    @Test
    fun aFailedPageShowsTheRetryViewOnlyWhenOfflineAndRetryReloads() {
        val page = WebPage.open(pageUrl)
        val client = shadowOf(page.webView).webViewClient
        val retry = page.activity.findViewById<NetworkView>(R.id.nv_net_work)
        // While online an error leaves the WebView visible. Only the second error, after going
        // offline, hides the WebView and shows the retry view.
        client.onReceivedError(page.webView, mainFrame(pageUrl), hostNotFound)
        assertEquals(View.VISIBLE, page.webView.visibility)
        setOnline(false)
        client.onReceivedError(page.webView, mainFrame(pageUrl), hostNotFound)
        assertEquals(View.INVISIBLE, page.webView.visibility)
        assertEquals(View.VISIBLE, retry.visibility)
        setOnline(true)
        // Clicking retry reloads exactly once. The page's following start and finish then show the
        // WebView again and hide the retry view.
        retry.findViewById<View>(com.youdao.aicommon.R.id.tv_btn_title).performClick()
        assertEquals(1, shadowOf(page.webView).reloadInvocations)
        client.onPageStarted(page.webView, pageUrl, null)
        client.onPageFinished(page.webView, pageUrl)
        assertEquals(View.VISIBLE, page.webView.visibility)
        assertEquals(View.GONE, retry.visibility)
    }

    @Test
    fun theLoginCookieAndCommonInfoGoOnlyToTheAppsOwnHosts() {
        AppTest.login()
        val token = UserInfoManager.mUserInfo!!.localToken!!
        val own = "https://m." + WebHostUtil.getHost() + "/course/list"
        val ownPage = WebPage.open(own)
        // For a URL on WebHostUtil's host, the common info is appended as a query and the token is
        // set as the LHBX_TOKEN cookie for that host. The serve.html page on the test server gets
        // neither.
        assertEquals(own + "?" + Env.agent().commonInfo, shadowOf(ownPage.webView).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie("m." + WebHostUtil.getHost()).contains("LHBX_TOKEN=$token"))
        val other = WebPage.open(pageUrl)
        assertEquals(pageUrl, shadowOf(other.webView).lastLoadedUrl)
        // getCookie can return null for a host with no cookies, and the comparison to true treats
        // that null as no token.
        assertFalse(CookieManager.getInstance().getCookie(pageUrl)?.contains("LHBX_TOKEN") == true)
    }

    @Test
    fun anEmailLinkOnADeviceWithNoMailAppLeavesThePageOpen() {
        val page = WebPage.open(pageUrl)
        // startActivity throws ActivityNotFoundException when nothing handles the intent, as on a device
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(page.webView).webViewClient.shouldOverrideUrlLoading(page.webView, "mailto:help@a.example"))
        assertFalse(page.activity.isFinishing)
    }
}
