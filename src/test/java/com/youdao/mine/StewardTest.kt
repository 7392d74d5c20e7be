/*
 * Walks the steward screens (report and material lists, previews, introduction, record and report
 * pages), finding views by the text they show. texts gathers every TextView under a view and text
 * picks the first whose text matches exactly. waitText polls, advancing the looper, until the text
 * appears. card climbs from a title to its enclosing view with id card so the whole card can be
 * clicked. next reads the next started intent, asserts its target class and builds that activity,
 * which chains one screen into the next. Every test runs logged in.
 */
package com.youdao.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.mine.activity.PlanReportDetailActivity
import com.youdao.mine.activity.PlanReportListActivity
import com.youdao.mine.fragment.MineFragment
import com.youdao.mine.manager.IntentManager
import com.youdao.mine.steward.StewardConsultActivity
import com.youdao.mine.steward.StewardIntroductionActivity
import com.youdao.mine.steward.StewardLocalOfficeActivity
import com.youdao.mine.steward.StewardPreviewActivity
import com.youdao.mine.steward.StewardRecordActivity
import com.youdao.mine.steward.StewardResourcesActivity
import com.youdao.splash.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppTest
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StewardTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        // Login follows the shared setup, so every steward screen opens for a signed-in user.
        AppTest.login()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        idle()
    }

    /**
     * Depth-first over the tree. A view that is a TextView is returned alone, any ViewGroup
     * contributes its children in order, and any other view contributes nothing.
     */
    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun Activity.text(value: String): TextView? =
        window.decorView.texts().firstOrNull { it.text.toString() == value }

    private fun Activity.waitText(value: String): TextView {
        // Time moves on so that views laid out after an answer are drawn.
        assertTrue("no \"$value\"", AppTest.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); text(value) != null })
        // The view is looked up again after the wait; if it never appears, the assertion message
        // names the missing text.
        return text(value)!!
    }

    /** The card a listed title sits on. */
    private fun Activity.card(title: String): View {
        var view: View = waitText(title)
        // The title must sit inside a view with id card, since the walk stops only there.
        while (view.id != R.id.card) view = view.parent as View
        return view
    }

    private fun <T : Activity> Activity.next(type: Class<T>): T {
        val intent = shadowOf(this).nextStartedActivity
        // Reading consumes the started intent, so a second next on the same activity sees only
        // later starts.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openFromMine(row: (MineFragment) -> View): StewardResourcesActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(com.youdao.splash.R.id.tv_tab_mine).performClick()
        click(row(main.supportFragmentManager.findFragmentByTag("/mine/fragment/MineFragment") as MineFragment))
        return main.next(StewardResourcesActivity::class.java)
    }

    @Test
    fun reportsFromTheMineTabListFilterAndOpenThePreview() {
        val reports = openFromMine { it.mBinding.rlPlanReport }
        reports.waitText("九月学情诊断报告")
        // The count line reports 2 reports before filtering; the 月度反馈 filter below leaves 1.
        reports.waitText("管家服务期间已生成 2 份报告")
        click(reports.waitText("月度反馈"))
        reports.waitText("已筛选出 1 份报告")
        // Once filtered, the September report's title is shown in no TextView, so text returns
        // null.
        assertTrue(reports.text("九月学情诊断报告") == null)
        click(reports.card("十月月度反馈"))
        val preview = reports.next(StewardPreviewActivity::class.java)
        assertEquals("十月月度反馈", preview.intent.getStringExtra("title"))
        // The PDF is fetched into the cache (its pages are drawn by the device's PDF renderer).
        val cache = File(preview.cacheDir, "steward-pdf")
        assertTrue(AppTest.waitFor { cache.listFiles { f -> f.name.endsWith(".pdf") }?.isNotEmpty() == true })
        // The first cached .pdf must begin with the %PDF header that opens every PDF file.
        assertTrue(cache.listFiles { f -> f.name.endsWith(".pdf") }!!.first().readText().startsWith("%PDF"))
        click(preview.mBinding.toolbar.rightButtonImage)
        // The toolbar's right image starts a chooser, and its wrapped intent carries the preview's
        // url as shared text.
        val share = shadowOf(preview).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(preview.intent.getStringExtra("url"), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun libraryFiltersBySubjectAndOpensWordInTheLocalViewer() {
        val library = openFromMine { it.mBinding.rlLibrary }
        // The library lists 4 materials at first, and the 英语 filter narrows them to 2.
        library.waitText("管家服务期间已为你整理 4 份资料")
        click(library.waitText("英语"))
        library.waitText("已筛选出 2 份资料")
        click(library.card("英语作文范文"))
        val office = library.next(StewardLocalOfficeActivity::class.java)
        // The document's own text shows once it is downloaded and read.
        office.waitText("讲义")
        // The material's title is also shown on the viewer screen.
        assertTrue(office.text("英语作文范文") != null)
    }

    @Test
    fun pdfMaterialListsItsPagesAndOpensTheLargePageOnATap() {
        val library = openFromMine { it.mBinding.rlLibrary }
        click(library.card("函数专题讲义"))
        val preview = library.next(StewardPreviewActivity::class.java)
        val content = preview.mBinding.content
        // The page list is the first RecyclerView directly under content, and it is null until one
        // is added.
        fun pages() = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull()
        // A row per page that the file holds (the stand-in's PDF has one), drawn once rendered.
        assertTrue(AppTest.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            pages()?.findViewHolderForAdapterPosition(0)?.itemView?.contentDescription == "1 页，点击查看大图"
        })
        // itemCount equals the number of pages in the fetched file, which is 1 here.
        assertEquals(1, pages()!!.adapter!!.itemCount)
        click(pages()!!.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping the page row shows the large image; isShown also requires its ancestors to be
        // visible.
        assertTrue(AppTest.waitFor { preview.mBinding.imagePreview.isShown })
    }

    @Test
    fun videoMaterialOpensInThePreviewWithItsOwnControls() {
        val library = openFromMine { it.mBinding.rlLibrary }
        click(library.waitText("视频"))
        library.waitText("已筛选出 1 份资料")
        click(library.card("函数图像讲解视频"))
        val preview = library.next(StewardPreviewActivity::class.java)
        // The video preview exposes its own play/pause, fullscreen and top bar views.
        for (id in listOf(R.id.stewardPlayPause, R.id.stewardVideoFullscreen, R.id.stewardVideoTopBar)) {
            assertTrue(preview.findViewById<View>(id) != null)
        }
        val speed = preview.findViewById<TextView>(R.id.stewardPlaybackSpeed)
        assertEquals("倍速", speed.text.toString())
        // The speed button opens a menu; picking 1.5× relabels the button once the change is
        // applied.
        click(speed)
        click(preview.waitText("1.5×"))
        assertTrue(AppTest.waitFor { speed.text.toString() == "1.5×" })
    }

    @Test
    fun introductionRouteShowsTheServiceAndOpensConsult() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The screen is opened by route path from a bare host activity, so next reads the started
        // intent from the host's shadow.
        ARouter.getInstance().build("/steward/introduction").navigation(host)
        val intro = host.next(StewardIntroductionActivity::class.java)
        intro.waitText("一对一学情跟踪，定期反馈，学习资料精准推送。")
        // The team tab brings the team section into view.
        click(intro.waitText("管家团队"))
        intro.waitText("周管家")
        click(intro.waitText("服务咨询"))
        intro.next(StewardConsultActivity::class.java)
    }

    @Test
    fun recordRouteShowsTheManagerAndKeepsALike() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/steward/record").navigation(host)
        val record = host.next(StewardRecordActivity::class.java)
        // The like toggles: 点赞 128 becomes 已赞 129, and a second tap brings back 点赞 128.
        click(record.waitText("点赞 128"))
        record.waitText("已赞 129")
        click(record.text("已赞 129")!!)
        record.waitText("点赞 128")
        // The click goes to the label's parent view; it opens the resources screen with the
        // reports extra set.
        click(record.waitText("生成报告").parent as View)
        assertTrue(record.next(StewardResourcesActivity::class.java).intent.getBooleanExtra("reports", false))
    }

    @Test
    fun planReportListOpensTheReportPages() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentManager.startPlanReportListActivity(host)
        val list = host.next(PlanReportListActivity::class.java)
        list.waitText("九月学情诊断报告")
        // The row must already be bound, hence the wait for the first title; its detail area opens
        // the report pages.
        click(list.mBinding.reportList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.layoutDetail))
        val detail = list.next(PlanReportDetailActivity::class.java)
        assertEquals(View.VISIBLE, detail.mBinding.reportPages.visibility)
        // The detail screen shows its page list with a single page.
        assertEquals(1, (detail.mBinding.reportPages.adapter as RecyclerView.Adapter<*>).itemCount)
    }

    @Test
    fun backLeavesThePdfPreviewBeforeAnyPageWasOpened() {
        val library = openFromMine { it.mBinding.rlLibrary }
        click(library.card("函数专题讲义"))
        val preview = library.next(StewardPreviewActivity::class.java)
        // Back is sent through the dispatcher as a system back would be; with no page opened, the
        // screen finishes.
        preview.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(preview.isFinishing)
    }
}
