/*
 * Opens the share sheet through the bridge's showShareDialog call and clicks its targets in the
 * activity's window. Each test checks the toast or clipboard content a click leaves. No login
 * happens here: setUp only points the app at the test server and marks the network connected.
 */
package com.youdao.web

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import com.youdao.aicommon.R as CommonR

@RunWith(RobolectricTestRunner::class)
class ShareTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    private val link = "https://a.example/report?id=7"

    /** The page asks for the share sheet of its report. */
    private fun shareSheet(): WebPage {
        val page = WebPage.open(BackendServer.baseUrl + "static/html/report.html")
        val data = """{"url":"$link","title":"作文报告","desc":"看看我的作文","imageUrl":"${BackendServer.baseUrl}static/img/cover.png"}"""
        assertEquals(0, page.answer(page.call("showShareDialog", data))!!["code"].asInt)
        return page
    }

    private fun WebPage.click(id: Int) {
        activity.window.decorView.findViewById<View>(id).performClick()
        // The condition never holds, so this always runs the looper for the full 5 seconds,
        // letting the click's work and any dismissal finish.
        AppTest.waitFor(5) { false }
    }

    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun sharingToWechatReportsThatWechatIsNotInstalled() {
        val page = shareSheet()
        page.click(CommonR.id.iv_wechat)
        assertEquals("未安装微信，无法进行分享", toast())
        // The sheet is gone after the click, so the button id no longer resolves in the window.
        assertNull(page.activity.window.decorView.findViewById(CommonR.id.iv_wechat))
    }

    @Test
    fun copyingTheLinkPutsItOnTheClipboard() {
        val page = shareSheet()
        page.click(CommonR.id.tv_copy)
        val clipboard = page.activity.getSystemService(ClipboardManager::class.java)
        // The copied text is the url from the call data, unchanged, query string included.
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", toast())
    }
}
