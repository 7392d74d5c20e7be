/*
 * Covers offline download end to end: picking videos on a course's download screen, the download
 * manager's task records and files, asking consent off wifi, pausing when wifi is lost, and the
 * downloads list with play and delete. Each test signs in and turns wifi on in setUp. wifi changes
 * both the active network's transport and the older NetworkInfo, so either kind of check sees the
 * change. waitFor idles the main looper 100 ms per round so downloader work posted there keeps
 * moving. Screens built with start are recorded and closed newest first after each test.
 */
package com.youdao.download

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.player.core.videoview.OnlyFullVideoView
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.aicommon.utils.DownloadUrlUtils
import com.youdao.mine.manager.IntentManager
import com.quanevan.pilotage.AiCourseApplication
import com.youdao.download.model.DownloadStatus
import com.youdao.study.R
import com.youdao.study.bean.video.VideoNode
import com.youdao.study.manager.StudyIntentManager
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.ui.activity.CardDetailDownloadActivity
import com.youdao.study.ui.activity.DownloadListActivity
import com.youdao.study.ui.activity.ProductDetailDownloadCompleteActivity
import com.youdao.study.ui.activity.video.VideoPlayerActivity
import com.youdao.study.ui.adapter.download.StudyVideoDownloadAdapter
import com.youdao.study.util.StudyUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.io.File
import java.time.Duration

/** Offline download: picking videos, the download manager and its databases, the downloads list. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    /**
     * These are getters rather than stored values, so each access reads the application of the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = AliMediaDownloadManager.getInstance(app)
    private val cm get() = app.getSystemService(ConnectivityManager::class.java)

    /** Screens opened by a test, closed after it (their event-bus observers would outlive it). */
    private val screens = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    @After
    fun closeScreens() = screens.reversed().forEach { it.close() }

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
        wifi(true)
    }

    private fun wifi(on: Boolean) {
        // Changes the active network's capabilities in place.
        val caps = shadowOf(cm.getNetworkCapabilities(cm.activeNetwork))
        if (on) caps.addTransportType(NetworkCapabilities.TRANSPORT_WIFI) else caps.removeTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val state = if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detailed = if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // The older wifi NetworkInfo is replaced too: connected and available when on,
        // disconnected when off.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
            ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))
    }

    /** Advances the clock a little each round, so the downloader's steps run too. */
    private fun waitFor(seconds: Int = 20, condition: () -> Boolean) = AppTest.waitFor(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Climbs from the first text view with this text up to the view whose parent is a
     * RecyclerView, that is, the list item. Returns null when no text view matches.
     */
    private fun Activity.row(text: String): View? = find(window.decorView) { (it as? TextView)?.text?.toString() == text }
        ?.let { var v: View = it; while (v.parent !is RecyclerView) v = v.parent as View; v }

    /**
     * The product and video ids together form the manager's task key, for example 1001 and 900001
     * for the first video of course 1001.
     */
    private fun taskId(productId: Long, videoId: Long) = StudyUtils.getDownloadTaskId(productId, videoId)

    /**
     * The manager's record of a finished download, or null while the download is unfinished or
     * absent.
     */
    private fun completed(productId: Long, videoId: Long) = runBlocking { manager.getTaskComplete(taskId(productId, videoId)) }

    /**
     * The manager's task record in any state, or null when the task was never created or has been
     * deleted.
     */
    private fun task(productId: Long, videoId: Long) = runBlocking { manager.getTask(taskId(productId, videoId)) }

    /** The study tab's download button: the course's card detail handed to the download screen. */
    private fun openDownloads(productId: Long): CardDetailDownloadActivity {
        // The card detail comes from the repository and is handed to StudyIntentManager from a
        // bare host. The screen is built from the intent that produced, and the method returns
        // once the list shows a row.
        val cardDetail = runBlocking { StudyRepositoryUtil.getRepository().getCardDetail(productId) }.data!!
        val host = start(Activity::class.java)
        StudyIntentManager.startCardDetailDownloadActivity(host, cardDetail)
        val activity = start(CardDetailDownloadActivity::class.java, shadowOf(host).nextStartedActivity)
        assertTrue(waitFor { activity.findViewById<RecyclerView>(R.id.rl_card_point).childCount > 0 })
        return activity
    }

    /**
     * Returns the adapter's data item with this title, the object whose status and percent the
     * screen updates.
     */
    private fun CardDetailDownloadActivity.node(title: String): VideoNode {
        val list = row(title)!!.parent as RecyclerView
        return (list.adapter as StudyVideoDownloadAdapter).data.first { it.title == title }
    }

    private fun CardDetailDownloadActivity.clickDownload(title: String) {
        // The row's progress control starts the download, and idling lets the click's posted work
        // run.
        row(title)!!.findViewById<View>(R.id.c_progress).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /**
     * Only dialogs still showing are searched, and the first exact text match wins.
     */
    private fun shownText(text: String): TextView? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { d -> find(d.window!!.decorView) { (it as? TextView)?.text?.toString() == text } as TextView? }

    @Test
    fun pickedVideoIsDownloadedAndStored() {
        val activity = openDownloads(1001)
        activity.clickDownload("单调性的定义")
        assertTrue(waitFor { completed(1001, 900001) != null })
        assertTrue(File(completed(1001, 900001)!!.localPath).isFile)
        assertTrue(waitFor { activity.node("单调性的定义").downloadStatus == DownloadStatus.COMPLETED.ordinal })
        assertEquals(100, activity.node("单调性的定义").percent)
        // The video must also be stored in the course's card video list, not only in the download
        // manager.
        val stored = runBlocking { StudyRepositoryUtil.getRepository().getCardDetailVideoList(1001) }
        assertTrue(stored.any { it.id == 900001L && it.title == "单调性的定义" })
    }

    @Test
    fun aDownloadLinkCarriesTheVideosIdUnchanged() {
        // Pure URL building: the query carries productId and id exactly as given.
        val link = Uri.parse(DownloadUrlUtils.appendDownloadUrl("http://127.0.0.1/video", 1001, 900001))
        assertEquals("1001", link.getQueryParameter("productId"))
        assertEquals("900001", link.getQueryParameter("id"))
    }

    @Test
    fun offWifiTheDownloadWaitsForConsent() {
        wifi(false)
        val activity = openDownloads(1001)
        activity.clickDownload("单调性的判断")
        // Off wifi, the click asks for consent before any task exists.
        assertNotNull(shownText(app.getString(R.string.study_no_wifi)))
        shownText(app.getString(R.string.study_think_again))!!.performClick()
        // A condition that is never true waits out the whole five-second limit, advancing the
        // clock every round; the result is ignored. No task may exist afterwards.
        waitFor(5) { false }
        assertNull(task(1001, 900002))

        activity.clickDownload("单调性的判断")
        // Consenting this time lets the download run to completion even without wifi.
        shownText(app.getString(R.string.study_sure))!!.performClick()
        assertTrue(waitFor { completed(1001, 900002) != null })
    }

    @Test
    fun losingWifiPausesTheDownload() {
        (app as AiCourseApplication).initPrivacyRelated()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val activity = openDownloads(1002)
        activity.clickDownload("找主题句")
        // Waits for some progress so that losing wifi interrupts a running download.
        assertTrue(waitFor { (task(1002, 900101)?.percent ?: 0) > 0 })

        wifi(false)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(waitFor { manager.getAllTaskStatus()[taskId(1002, 900101)] == DownloadStatus.PAUSED })
        waitFor(5) { false }
        // The downloader has stopped: no more progress, and the screen shows the task paused.
        val percent = task(1002, 900101)!!.percent
        waitFor(5) { false }
        assertEquals(percent, task(1002, 900101)!!.percent)
        // The percent read after the pause must stay the same five seconds later and stay below
        // 100.
        assertTrue(percent < 100)
        assertEquals(DownloadStatus.PAUSED.ordinal, activity.node("找主题句").downloadStatus)
    }

    /** The next started activity of this class (others, e.g. a sign-in screen, are passed over). */
    private fun started(activity: Class<*>): Intent? {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (intent.component?.className == activity.name) return intent
        }
    }

    private fun playsOffline(): Boolean {
        // Returns false when no player was started; otherwise the intent's offline flag must be
        // set and the player must start playing.
        val intent = started(VideoPlayerActivity::class.java) ?: return false
        assertTrue(intent.getBooleanExtra(IntentConsts.IS_VIDEO_OFFLINE, false))
        val player = start(VideoPlayerActivity::class.java, intent)
        return waitFor { player.findViewById<OnlyFullVideoView>(com.quanevan.video.R.id.video_view).isPlaying }
    }

    @Test
    fun downloadsListFromTheMineTabPlaysAndDeletes() {
        openDownloads(1002).clickDownload("概括段意")
        assertTrue(waitFor { completed(1002, 900102) != null })
        val file = File(completed(1002, 900102)!!.localPath)

        IntentManager.startMyDownloadActivity()
        // The mine-tab route starts the list from the application, so started passes over any
        // other activity queued before it.
        val list = start(DownloadListActivity::class.java, started(DownloadListActivity::class.java))
        assertTrue(waitFor { list.row("陈静主讲") != null })
        list.row("陈静主讲")!!.performClick()
        val detail = start(ProductDetailDownloadCompleteActivity::class.java, shadowOf(list).nextStartedActivity)
        assertTrue(waitFor { detail.row("概括段意") != null })

        // In service (service-status 1): the downloaded copy plays.
        detail.row("概括段意")!!.findViewById<View>(R.id.cl_content).performClick()
        // Inside waitFor, a round in which no player intent has been started yet returns false and
        // the round is retried.
        assertTrue(waitFor { playsOffline() })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        detail.row("概括段意")!!.findViewById<View>(R.id.tv_delete).performClick()
        // Deleting removes both the file on disk and the manager's task; the empty view then
        // shows, and the course drops off the list.
        assertTrue(waitFor { !file.exists() && task(1002, 900102) == null })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_empty).visibility)
        assertTrue(waitFor { list.row("陈静主讲") == null })
    }

    /** Downloads one video of course 1001 and opens the course's downloaded videos, as the list does. */
    private fun downloadedDetail(): ProductDetailDownloadCompleteActivity {
        val card = openDownloads(1001)
        // The third video of course 1001 is scrolled into view before its row can be found and
        // clicked.
        card.findViewById<RecyclerView>(R.id.rl_card_point).scrollToPosition(1)
        assertTrue(waitFor { card.row("奇偶函数的图像") != null })
        card.clickDownload("奇偶函数的图像")
        assertTrue(waitFor { completed(1001, 900003) != null })
        val host = start(Activity::class.java)
        // Opens the course's downloaded-videos screen directly from a bare host with a course
        // title, as the list does.
        StudyIntentManager.startProductDetailDownloadCompleteActivity(host, 1001, "王磊主讲")
        val detail = start(ProductDetailDownloadCompleteActivity::class.java, shadowOf(host).nextStartedActivity)
        val points = detail.findViewById<RecyclerView>(R.id.rl_card_point)
        assertTrue(waitFor { (points.adapter?.itemCount ?: 0) > 0 })
        // Scrolls to the last item, where the downloaded video's row is expected.
        points.scrollToPosition(points.adapter!!.itemCount - 1)
        assertTrue(waitFor { detail.row("奇偶函数的图像") != null })
        return detail
    }

    @Test
    fun withoutNetworkTheDownloadPlaysUnchecked() {
        val detail = downloadedDetail()
        // No network: no service-status check is made (its answer would now be 12010, signing the
        // user out), the copy plays.
        shadowOf(cm.getNetworkCapabilities(cm.activeNetwork)).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        BackendServer.expireSessions(AppTest.SEED_PHONE)
        detail.row("奇偶函数的图像")!!.findViewById<View>(R.id.cl_content).performClick()
        assertTrue(playsOffline())
    }

    @Test
    fun aCourseNoLongerHeldKeepsItsCopyFromPlaying() {
        val detail = downloadedDetail()
        // AppTest.owned returns the live map of courses held by this phone. Course 1001 is removed
        // for the test, and the earlier content is put back in finally so later tests see it held
        // again.
        val owned = AppTest.owned(AppTest.SEED_PHONE)
        val before = LinkedHashMap(owned)
        owned.remove(1001L)
        try {
            // service-status 0 (expired or refunded): a toast, no player
            detail.row("奇偶函数的图像")!!.findViewById<View>(R.id.cl_content).performClick()
            assertTrue(waitFor { toast() == "视频无法观看，可能是已过期或发生退款" })
            // No player was started: started passes over every queued intent and returns null.
            assertNull(started(VideoPlayerActivity::class.java))
        } finally {
            owned.clear()
            owned.putAll(before)
        }
    }
}
