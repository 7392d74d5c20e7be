/*
 * Plays the essay explanation screen under Robolectric from its first step to the generated
 * report. Each of the six steps is entered with the status button and waited on until its
 * recording has played and the button shows the next label. Afterwards the first essay page
 * carries drawn marks and the history entry has skipType 3. The next click opens a feedback sheet;
 * its web page's finish message, sent through the JavaScript bridge, makes the screen upload the
 * annotated page, generate the report and open it in a full-screen web view. The outcome is
 * checked through the repository.
 */
package com.youdao.study.essay

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.youdao.study.R
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.ui.activity.EssayExplainActivity
import com.youdao.study.view.essay.AnnotationOverlayView
import com.youdao.web.WebviewFullScreenActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFileImageDecoder::class])
class EssayExplainActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login("13900000083")
    }

    private fun open(requestId: String): EssayExplainActivity {
        // Opened by route from a bare host and made visible, so its pages are measured and laid
        // out; the overlay drawing below needs their sizes.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/study/activity/EssayExplainActivity")
            .withString("ai_camera_request_id", requestId).navigation(host)
        return Robolectric.buildActivity(EssayExplainActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
    }

    /** Lets time pass (the recordings play, the progress ticks) until the condition holds. */
    private fun playUntil(condition: () -> Boolean) = AppTest.waitFor(60) {
        // Each poll advances the main looper 50 ms, so recordings, progress and posted work move
        // forward between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    private fun EssayExplainActivity.status() = mBinding.tvStatus.text.toString()

    /**
     * Joins the text of every TextView in the panel in child order, skipping other children.
     */
    private fun EssayExplainActivity.text() = mBinding.textPanel.let { panel ->
        (0 until panel.childCount).joinToString("") { (panel.getChildAt(it) as? TextView)?.text?.toString().orEmpty() }
    }

    /** Draws the first page's marks and counts the strokes (underlines and the like) drawn. */
    private fun EssayExplainActivity.strokesOnFirstPage(): Int {
        // Uses the first laid-out page's overlay. The canvas is sized to the overlay so nothing it
        // draws is clipped.
        val overlay = mBinding.rvPages.getChildAt(0).findViewById<AnnotationOverlayView>(R.id.annotationOverlay)
        val canvas = Canvas(Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888))
        overlay.draw(canvas)
        // Counts the path draws the shadow canvas recorded, so each underline drawn as a path adds
        // one.
        return shadowOf(canvas).pathPaintHistoryCount
    }

    @Test
    fun theSixStepsPlayInTurnThenFeedbackLeadsToTheGeneratedReport() {
        val id = Essays.corrected()
        val explain = open(id)
        // step text (from the correction), and the button shown once its recording has played
        val steps = listOf(
            "我们一起来看看《坚持的力量》的批改讲解" to "开始讲解",
            "本题关键词是「坚持是成功的阶梯」" to "进入作文评分",
            "本文得分45分（满分60分），评为二类文" to "继续分析作文亮点",
            "开头引用名言点题" to "继续分析扣分点",
            "全文不足800字" to "进入作文总评",
            "立意明确，结构完整" to "查看批改报告"
        )
        // The first step starts on its own when the screen opens; every later one is entered by
        // clicking the status button. Waiting for the next label doubles as the check that the
        // step's recording has played.
        steps.forEachIndexed { index, (text, next) ->
            if (index > 0) explain.mBinding.statusContainer.performClick()
            assertTrue(explain.status(), playUntil { explain.status() == next })
            assertTrue(explain.text(), explain.text().contains(text))
            // The first two steps share one title, and the remaining four show another.
            assertEquals(if (index < 2) "作文题目解析" else "作文讲解", explain.mBinding.tvTitle.text.toString())
        }
        // the summary underlines its numbered sentence on the essay page, and is marked as seen
        assertTrue(explain.strokesOnFirstPage() > 0)
        // The entry is picked by request id, so other essays of this account do not affect the
        // check.
        val entry = runBlocking { StudyRepositoryUtil.getRepository().getEssayHistoryPage("1", 20, 1) }
            .data!!.list.first { it.requestId == id }
        assertEquals(3, entry.skipType)

        // the report asks for feedback first (a web page); the page's finish call goes on to the report
        explain.mBinding.statusContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The newest running BottomDialog is the feedback sheet.
        val sheet = BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last()
        val web = sheet.customView!!.findViewById<WebView>(R.id.webViewFeedback)
        // The feedback page is loaded with this essay's request id as its trailing query
        // parameter.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("requestId=$id"))
        val bridge = shadowOf(web).getJavascriptInterface("_WebViewJavascriptBridge_")
        // The bridge is found by its registered name, and its queue-flush method is invoked
        // reflectively with one message as the page script would send it. finishEssayFeedback is
        // the handler the screen acts on.
        bridge.javaClass.methods.first { it.name == "_flushMessageQueue" }.apply { isAccessible = true }
            .invoke(bridge, """[{"handlerName":"finishEssayFeedback","callbackId":"cb1","data":{}}]""")
        // Upload and report generation happen before the screen finishes, so waiting for finishing
        // covers both.
        assertTrue(playUntil { explain.isFinishing })

        // the annotated essay page was uploaded and the report generated, then opened
        val detail = runBlocking { StudyRepositoryUtil.getRepository().getEssayDetail(id) }.data!!
        // The detail now has report status 2 and one marked image, the annotated page.
        assertEquals(2, detail.reportStatus)
        assertEquals(1, detail.markedImageList!!.size)
        // The report is started through the application context, so it is read from the
        // application's queue.
        val report = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebviewFullScreenActivity::class.java.name, report.component!!.className)
        assertTrue(report.getStringExtra("web_url")!!.endsWith("pdf-viewer?requestId=$id"))
    }
}
