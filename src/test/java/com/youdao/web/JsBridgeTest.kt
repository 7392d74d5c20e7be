/*
 * Drives the JavaScript bridge of a Robolectric-built web screen as its page would. Each test
 * opens report.html through WebPage, sends handler calls with JSON data, and reads the JSON answer
 * or the activity, toast or finishing state the handler leaves. Before each test, setUp points the
 * app at the test server and logs in the seed user; after each test, settle lets late responses
 * drain. Started activities are taken from the application shadow's queue, so each test reads the
 * intents it expects in the order they were started.
 */
package com.youdao.web

import android.widget.TextView
import backend.BackendServer
import com.youdao.mine.steward.StewardPreviewActivity
import com.youdao.selling.ui.activity.ProductDetailSellingActivity
import com.youdao.study.ui.activity.EssayExplainActivity
import com.youdao.tools.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        // getUserInfo below expects login true and the seed user's name, which holds only once
        // this session is stored.
        AppTest.login()
    }

    private fun openPage() = WebPage.open(BackendServer.baseUrl + "static/html/report.html", "报告")

    /**
     * Null when no toast has been shown or its view is not a TextView, so assertions compare
     * against null instead of throwing.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun aPagesCallReachesAHandlerOfEachGroupAndIsAnswered() {
        // Dev mode is switched on here so that getDebugState at the end of this test can answer
        // isDebug true.
        PreferenceUtil.putBoolean("is_dev_mode_open", true)
        val page = openPage()
        // window
        assertTrue(page.answer(page.call("getStatusBarHeight"))!!.has("top"))
        // routing
        assertEquals(0, page.answer(page.call("openEssayExplain", """{"requestId":"E1"}"""))!!["code"].asInt)
        // nextStartedActivity pops the intent that openEssayExplain started. The requestId from
        // the call data arrives as the ai_camera_request_id extra.
        val essay = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EssayExplainActivity::class.java.name, essay.component!!.className)
        assertEquals("E1", essay.getStringExtra("ai_camera_request_id"))
        // media and files: the picture is fetched from the server and saved to the album
        val saved = page.answer(page.call("downloadImgToLocal", """{"imgUrl":"${BackendServer.baseUrl}static/img/a.png"}"""))
        assertEquals(0, saved!!["code"].asInt)
        assertEquals("图片已保存至相册", toast())
        // share
        assertEquals(0, page.answer(page.call("showShareDialog", """{"url":"https://a.example/r","title":"报告"}"""))!!["code"].asInt)
        // user: the page's request goes out through the app to the server
        val ajax = page.answer(page.call("ajax", """{"url":"${BackendServer.baseUrl}api/cqx-main/app/no-auth/config","type":"GET","data":{"key":"x"}}"""))
        assertTrue(ajax!!["data"].asString, ajax["data"].asString.contains("clientServerPhone"))
        val user = page.answer(page.call("getUserInfo"))!!
        assertTrue(user["login"].asBoolean)
        assertEquals("小明", user["userName"].asString)
        // misc
        assertEquals(true, page.answer(page.call("getDebugState"))!!["isDebug"].asBoolean)
    }

    @Test
    fun openPdfOpensThePdfPreviewWithItsAddressAndTitle() {
        val url = BackendServer.baseUrl + "static/files/report-1.pdf"
        openPage().call("openPdf", """{"url":"$url","title":"九月学情诊断报告"}""")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The preview is not started within the call itself, so the looper is run until an intent
        // is queued instead of reading the queue at once.
        assertTrue(AppTest.waitFor { app.peekNextStartedActivity() != null })
        val intent = app.nextStartedActivity
        assertEquals(StewardPreviewActivity::class.java.name, intent.component!!.className)
        assertEquals(url, intent.getStringExtra("url"))
        // Building the preview from that same intent checks that the title passed in the call data
        // reaches its toolbar.
        val preview = Robolectric.buildActivity(StewardPreviewActivity::class.java, intent).setup().get()
        assertEquals("九月学情诊断报告", preview.mBinding.toolbar.title.toString())
    }

    @Test
    fun gotoAfterSaleDetailOpensTheProductDetailAndClosesThePage() {
        val page = openPage()
        page.call("gotoAfterSaleDetail", """{"productId":"1001","pageFrom":"refund"}""")
        // The page closes itself after starting the detail screen, so the wait is on isFinishing.
        // The productId "1001" arrives as the Long extra SKU_ID; -1 is only the default for a
        // missing extra.
        assertTrue(AppTest.waitFor { page.activity.isFinishing })
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductDetailSellingActivity::class.java.name, detail.component!!.className)
        assertEquals(1001L, detail.getLongExtra("SKU_ID", -1))
    }

    @Test
    fun callsMissingWhatTheyNeedOrNamingNoHandlerAreAnsweredWithAnError() {
        val page = openPage()
        // A handler name with nothing registered gets code 1004. Each call after it omits one
        // required field and gets that field's errMsg.
        assertEquals(1004, page.answer(page.call("noSuchHandler"))!!["code"].asInt)
        assertEquals("requestId is empty", page.answer(page.call("openEssayExplain"))!!["errMsg"].asString)
        assertEquals("fileName is empty", page.answer(page.call("downloadFile", """{"url":"https://a.example/f.pdf"}"""))!!["errMsg"].asString)
        assertEquals("title is empty", page.answer(page.call("showShareDialog", """{"url":"https://a.example/r"}"""))!!["errMsg"].asString)
        // None of the refused calls starts an activity, so the queue stays empty.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aFailedImageSaveOrARefusedGetIsAnsweredToThePage() {
        val page = openPage()
        // Without an imgUrl the save fails: the code is non-zero and the failure toast shows.
        assertTrue(page.answer(page.call("downloadImgToLocal"))!!["code"].asInt != 0)
        assertEquals("图片保存失败", toast())
        val ajax = page.call("ajax", """{"url":"${BackendServer.baseUrl}api/no-such-route","type":"GET","data":{"key":"x"}}""")
        // An unknown route makes the server answer with code 43004, and that code reaches the page
        // in the answer.
        assertEquals(43004, page.answer(ajax)!!["code"].asInt)
    }
}
