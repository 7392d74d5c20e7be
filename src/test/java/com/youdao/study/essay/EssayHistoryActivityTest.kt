/*
 * Exercises the essay history screen under Robolectric. It covers paging, the month filter, which
 * screen an entry opens by its status, and a month picked while a page is still loading. Each test
 * logs in with a different number and creates its essays through Essays before open(), which waits
 * for the first page. Months are picked in a bottom sheet found among DialogX's running dialogs.
 * Entry clicks scroll the row into view first so its view holder exists, then read the started
 * intent from the application's queue.
 */
package com.youdao.study.essay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.youdao.study.R
import com.youdao.study.bean.essay.EssayModuleViewReq
import com.youdao.study.bean.essay.EssayReportGenerateReq
import com.youdao.study.bean.essay.EssayReportImageMetaDTO
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.ui.activity.EssayCorrectLoadingActivity
import com.youdao.study.ui.activity.EssayExplainActivity
import com.youdao.study.ui.activity.EssayHistoryActivity
import com.youdao.study.ui.adapter.EssayHistoryAdapter
import com.youdao.web.WebviewFullScreenActivity
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class EssayHistoryActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /** Opens the history by its route, as the home page's AI writing tools do. */
    private fun open(): EssayHistoryActivity {
        // Opened by route from a bare host and built visible so the list lays out its rows.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/study/activity/EssayHistoryActivity").navigation(host)
        val history = Robolectric.buildActivity(EssayHistoryActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
        // Data is awaited, not just creation, because the first page arrives asynchronously.
        assertTrue(AppTest.waitFor { history.adapter.data.isNotEmpty() })
        return history
    }

    /**
     * The cast throws if the list's adapter is ever another type.
     */
    private val EssayHistoryActivity.adapter get() = mBinding.recyclerView.adapter as EssayHistoryAdapter

    @Test
    fun historyPagesThroughThisMonthAndFiltersByMonth() {
        AppTest.login("13900000081")
        // 21 essays is one more than the first page of 20 the next assert shows, so a second page
        // is needed.
        repeat(21) { Essays.recognised() }
        val history = open()
        assertEquals(20, history.adapter.data.size)
        // The monthly count reads 21 while only 20 rows are loaded, so it comes from a count, not
        // the list size.
        assertEquals("本月已完成 21 篇作文练习", history.mBinding.tvMonthTipsTop.text.toString())
        // the end of the list loads the next page
        history.mBinding.recyclerView.scrollToPosition(history.adapter.itemCount - 1)
        // Scrolling to the last row triggers the next page, and reaching 21 means the remaining
        // essay was appended.
        assertTrue(AppTest.waitFor { history.adapter.data.size == 21 })

        // another month of this year has none; "all" brings them back
        history.mBinding.monthSelector.performClick()
        // The idle lets the sheet show so it appears in the running dialog list.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last().customView!!
        val now = LocalDate.now()
        // The previous month, or February in January, so it is always another month of the same
        // year. All essays were made this month, so it has none: in March it picks 2, and in
        // January also 2.
        val otherMonth = if (now.monthValue == 1) 2 else now.monthValue - 1
        picker.findViewById<RecyclerView>(R.id.rvMonth)
            .findViewHolderForAdapterPosition(otherMonth - 1)!!.itemView.performClick()
        assertTrue(AppTest.waitFor { history.adapter.data.isEmpty() })
        assertEquals("${now.year}年${otherMonth}月", history.mBinding.tvMonth.text.toString())
        history.mBinding.monthSelector.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last().customView!!
            .findViewById<View>(R.id.tvAllRecords).performClick()
        // "All" reloads from the first page, so 20 rows come back, not 21.
        assertTrue(AppTest.waitFor { history.adapter.data.size == 20 })
        assertEquals("全部", history.mBinding.tvMonth.text.toString())
    }

    /**
     * The declared non-null return makes Kotlin fail here if no start was queued.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun EssayHistoryActivity.click(requestId: String) {
        // A request id missing from the loaded data gives -1, and the !! below fails.
        val position = adapter.data.indexOfFirst { it.requestId == requestId }
        mBinding.recyclerView.scrollToPosition(position)
        // Scrolling and then a 100 ms idle lets RecyclerView bind the row so its view holder is
        // found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        mBinding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun anEntryOpensTheLoadingTheExplanationOrTheReportByItsStatus() {
        AppTest.login("13900000082")
        val repository = StudyRepositoryUtil.getRepository()
        // Four essays in four states: recognised only, corrected, corrected with a module view
        // reported, and corrected with a report generated from one image meta.
        val correcting = Essays.recognised()
        val corrected = Essays.corrected()
        val summarised = Essays.corrected().also {
            runBlocking { repository.reportEssayModuleViewed(EssayModuleViewReq(it, 4180)) }
        }
        val reported = Essays.corrected().also {
            runBlocking { repository.generateEssayReport(EssayReportGenerateReq(it, listOf(EssayReportImageMetaDTO("http://x/a.png", 1, 1)))) }
        }
        val history = open()
        // Drains every start queued so far, so each started() below sees only the start its own
        // click caused.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit

        history.click(correcting)
        started().let {
            assertEquals(EssayCorrectLoadingActivity::class.java.name, it.component!!.className)
            assertEquals(correcting, it.getStringExtra("ai_camera_request_id"))
            // The cover path passed to the loading screen is a URL, not a local file.
            assertTrue(it.getStringExtra("ai_camera_cover_path")!!.startsWith("http"))
        }
        history.click(corrected)
        started().let {
            assertEquals(EssayExplainActivity::class.java.name, it.component!!.className)
            assertEquals(corrected, it.getStringExtra("ai_camera_request_id"))
            // A plainly corrected essay opens the explanation without preferring the summary.
            assertFalse(it.getBooleanExtra("ai_essay_explain_prefer_summary", false))
        }
        history.click(summarised)
        started().let {
            assertEquals(EssayExplainActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("ai_essay_explain_prefer_summary", false))
            // The essay with a reported module view opens the explanation with both the summary
            // and the status-three flags set.
            assertTrue(it.getBooleanExtra("ai_essay_explain_history_status_three", false))
        }
        history.click(reported)
        started().let {
            assertEquals(WebviewFullScreenActivity::class.java.name, it.component!!.className)
            // The essay with a generated report opens the report's viewer page directly.
            assertTrue(it.getStringExtra("web_url")!!.endsWith("pdf-viewer?requestId=$reported"))
        }
    }

    @Test
    fun aMonthPickedWhileTheNextPageLoadsShowsThatMonth() {
        AppTest.login("13900000085")
        repeat(21) { Essays.recognised() }
        val history = open()
        history.mBinding.monthSelector.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last().customView!!
        val now = LocalDate.now()
        val otherMonth = if (now.monthValue == 1) 2 else now.monthValue - 1
        // the end of the list asks for the next page; before it arrives another month is picked
        history.mViewModel.loadMore()
        picker.findViewById<RecyclerView>(R.id.rvMonth)
            .findViewHolderForAdapterPosition(otherMonth - 1)!!.itemView.performClick()
        // the picked month, which has no essays, is shown and the late page is not appended
        assertTrue(AppTest.waitFor { history.adapter.data.isEmpty() })
        // After settling and idling, any late page has had its chance to land, yet the list must
        // still be empty.
        AppTest.settle()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(history.adapter.data.isEmpty())
        assertEquals("${now.year}年${otherMonth}月", history.mBinding.tvMonth.text.toString())
    }
}
