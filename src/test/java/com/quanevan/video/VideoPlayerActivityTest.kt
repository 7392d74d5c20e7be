/*
 * Drives the video player screen through the app's own jump route and checks play and pause, the
 * end of a video, progress uploads every two minutes, resuming from the uploaded position,
 * playback on a second device, collecting, speed, the lock, swipe seeking, the offline error page
 * and download. Each test signs in, then opens a screen with open, which builds the activity from
 * the intent the route started and waits until the video plays and the collect status has
 * answered. Time is moved by idling the main looper, which also runs the player's clock.
 * lastPosition reads stored progress straight from the repository, so uploads are checked without
 * going through the screen.
 */
package com.quanevan.video

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.player.core.uitls.PlayerUtils
import com.player.core.videoview.OnlyFullVideoView
import com.player.ui.StandardUIController
import com.player.ui.component.ErrorView
import com.player.ui.component.VodControlView
import com.youdao.download.AliMediaDownloadManager
import com.youdao.study.util.StudyUtils
import java.io.File
import com.quanevan.video.network.VideoRepositoryUtil
import com.youdao.aicommon.manager.JumpManager
import com.youdao.study.ui.activity.video.VideoPlayerActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import backend.BackendServer
import com.quanevan.login.repository.InjectorUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.time.Duration

/** Playback started by the app's route, against the backend stand-in and the player stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    /**
     * Every video in this class is opened under this product; the download test derives its task
     * id from the same number, 1001.
     */
    private val productId = "1001"

    /** Screens opened by a test, closed after it (their event-bus observers would outlive it). */
    private val screens = mutableListOf<ActivityController<VideoPlayerActivity>>()

    /**
     * Screens are closed newest first.
     */
    @After
    fun closeScreens() = screens.reversed().forEach { it.close() }

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
    }

    private fun open(videoId: String): ActivityController<VideoPlayerActivity> {
        // JumpManager only starts an activity, so the intent it sent is taken from the shadow
        // application and built by hand, and the screen receives exactly the extras the route
        // sets.
        JumpManager.startVideoActivity(videoId, productId)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The controller is added to screens before setup, so it is still closed after the test
        // even if setup throws.
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).also { screens += it }.setup()
        // playing, and the collect status (asked beside the video detail) has answered
        assertTrue(AppTest.waitFor { controller.get().videoView.isPlaying && controller.get().mViewModel.getVideoCollectStatus.value != null })
        return controller
    }

    /**
     * Finishes the screen before destroying it, as a user leaving would;
     * aScreenDestroyedWithoutFinishingUploadsNoMore destroys a screen without this step.
     */
    private fun ActivityController<VideoPlayerActivity>.leave() {
        get().finish()
        close()
    }

    /** The shown dialog (popups are dialogs here) holding a text view with this text. */
    private fun shownText(text: String): TextView? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { d -> find(d.window!!.decorView) { (it as? TextView)?.text?.toString() == text } as TextView? }

    /**
     * Found by id in the activity's layout, whereas controller is searched for by type across the
     * whole window.
     */
    private val VideoPlayerActivity.videoView: OnlyFullVideoView get() = findViewById(R.id.video_view)

    /**
     * This is the first StandardUIController found depth-first in the window; the cast throws if
     * none is attached.
     */
    private val VideoPlayerActivity.controller: StandardUIController
        get() = find(window.decorView) { it is StandardUIController } as StandardUIController

    private val VideoPlayerActivity.vod: VodControlView get() = controller.component(VodControlView::class.java)

    /**
     * Searches depth-first, checking the parent before its children in index order, and returns
     * the first match.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Advances the main looper's clock by seconds plus millis and runs every task that falls due
     * in that span.
     */
    private fun idleFor(seconds: Long, millis: Long = 0) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds).plusMillis(millis))

    /**
     * Asks the repository for the video detail under this product; the result is null when the
     * answer has no data or no progress.
     */
    private fun lastPosition(videoId: String) = runBlocking {
        VideoRepositoryUtil.repository.getVideoDetail(videoId, productId).data?.progress
    }

    @Test
    fun routePlaysThePlayConfigVideoToItsEnd() {
        val activity = open("900001").get()
        assertEquals("单调性的定义", activity.vod.binding.tvTitle.text.toString())
        assertTrue(activity.vod.binding.ivPlay.isSelected)
        // At normal speed the position follows the looper clock one-to-one.
        val start = activity.videoView.getCurrentPosition()
        idleFor(10)
        activity.vod.binding.ivPlay.performClick()
        idleFor(10)
        assertFalse(activity.videoView.isPlaying)
        // Ten idle seconds of playing add exactly 10_000 ms, and the ten seconds after the pause
        // add nothing.
        assertEquals(start + 10_000L, activity.videoView.getCurrentPosition())
        assertEquals(PlayerUtils.stringForTime(start + 10_000L), activity.vod.binding.tvCurrTime.text.toString())
        // This video's duration is one minute.
        assertEquals("01:00", activity.vod.binding.tvTotalTime.text.toString())

        activity.vod.binding.ivPlay.performClick()
        // Sixty more seconds exceed the remaining length, so playback reaches the end and stops,
        // and the play button is no longer selected.
        idleFor(60)
        assertFalse(activity.videoView.isPlaying)
        assertFalse(activity.vod.binding.ivPlay.isSelected)
        assertEquals(activity.videoView.getDuration(), activity.videoView.getCurrentPosition())
    }

    @Test
    fun progressIsUploadedEveryTwoMinutesAndPlaysOnFromThere() {
        val before = lastPosition("900002")
        // The upload loop starts while the screen opens, between these two times.
        val opening = SystemClock.uptimeMillis()
        val first = open("900002")
        val opened = SystemClock.uptimeMillis()
        idleFor(20)
        first.get().vod.binding.ivPlay.performClick()
        val paused = first.get().videoView.getCurrentPosition()
        // Idles to 100 ms short of two minutes after the earliest moment the loop could have
        // started; no upload may have happened yet. For example, with opening at 1_000 and the
        // clock at 21_500, millis is 1_000 + 119_900 − 21_500 = 99_400, which ends at 120_900.
        idleFor(0, opening + 119_900 - SystemClock.uptimeMillis())
        assertEquals(before, lastPosition("900002"))
        // Idles to two minutes after the latest possible start, so the first upload is due; it
        // carries the position frozen at the pause.
        idleFor(0, opened + 120_000 - SystemClock.uptimeMillis())
        // The upload completes asynchronously, so the stored value is polled rather than read
        // once.
        assertTrue(AppTest.waitFor { lastPosition("900002") == paused.toInt() })
        first.leave()

        val again = open("900002").get()
        // Plays on from the uploaded position (opening the screen may take a tick of the clock).
        assertTrue(again.videoView.getCurrentPosition() in paused..paused + 1_000)
        // A screen that resumed from saved progress is expected to show the restart control.
        assertEquals(View.VISIBLE, again.controller.findViewById<View>(com.player.ui.R.id.ll_restart).visibility)
    }

    @Test
    fun aScreenDestroyedWithoutFinishingUploadsNoMore() {
        val first = open("900002")
        idleFor(20)
        first.get().vod.binding.ivPlay.performClick()
        val paused = first.get().videoView.getCurrentPosition()
        // One upload period passes while paused, and the first upload stores the paused position.
        idleFor(120)
        assertTrue(AppTest.waitFor { lastPosition("900002") == paused.toInt() })
        // The system destroys the screen without finishing it, as on rotation.
        first.pause().stop().destroy()
        // Two more upload periods pass after the destroy. settle then lets remaining background
        // work finish before the stored progress is read, and it must still equal the paused
        // position.
        idleFor(240)
        AppTest.settle()
        assertEquals(paused.toInt(), lastPosition("900002"))
    }

    @Test
    fun playingOnAnotherDeviceStopsThisPlayer() {
        val activity = open("900003").get()
        // The same account signs in and starts a video on another device.
        val token = runBlocking {
            val login = InjectorUtil.getLoginRepository()
            login.requestCode(AppTest.SEED_PHONE)
            // Signs in afresh with the code the backend last issued for the seed phone; the token
            // of this new session, not the screen's, is sent below.
            login.login(AppTest.SEED_PHONE, BackendServer.lastCode(AppTest.SEED_PHONE)!!).data!!.token!!
        }
        // Requests a different video's play config straight over HTTP with the new token, outside
        // the app's own client.
        val playConfig = Request.Builder().header("Authorization", token)
            .url(BackendServer.start() + "api/cqx-main/app/course/video/playConfig?videoId=900004&productId=$productId").build()
        OkHttpClient().newCall(playConfig).execute().use { assertTrue(it.body!!.string().contains("\"success\":true")) }

        // The dialog is expected only after two idle minutes, so the screen learns of the other
        // playback on a timed call rather than at once.
        idleFor(120)
        assertTrue(AppTest.waitFor { shownText("当前账号正在其他设备上播放视频") != null })
        // A duration of 0 shows that the player was stopped.
        assertEquals(0L, activity.videoView.getDuration())
        // Confirming the dialog finishes the screen.
        shownText("我知道了")!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun collectIconFollowsTheBackend() {
        val first = open("900005")
        val collect = first.get().vod.binding.ivCollect
        assertFalse(collect.isSelected)
        // The first time the controls show, a hint points at the collect icon.
        first.get().controller.show()
        assertTrue(AppTest.waitFor { shownText("点击收藏，可在“我的收藏”中查看") != null })
        // The icon's current drawable is a GradientDrawable whose fill colour tells the two states
        // apart; the colour is read before the click so it can be compared after.
        val notCollected = (collect.drawable.current as GradientDrawable).color!!.defaultColor
        collect.performClick()
        // Collecting goes through the backend, so the selected state is awaited.
        assertTrue(AppTest.waitFor { collect.isSelected })
        assertNotEquals(notCollected, (collect.drawable.current as GradientDrawable).color!!.defaultColor)
        first.leave()

        // A fresh screen reads the collected state back from the backend, and a second click
        // removes it.
        val again = open("900005").get()
        assertTrue(AppTest.waitFor { again.vod.binding.ivCollect.isSelected })
        again.vod.binding.ivCollect.performClick()
        assertTrue(AppTest.waitFor { !again.vod.binding.ivCollect.isSelected })
    }

    @Test
    fun speedChangesTheClockAndLockHoldsBack() {
        val activity = open("900006").get()
        val halfSpeed = activity.controller.findViewById<View>(com.player.ui.R.id.tv_0_5x)
        // isShown is false while any ancestor is hidden, so the half-speed option inside the
        // closed selector is not shown.
        assertFalse(halfSpeed.isShown)
        activity.vod.binding.tvSpeed.performClick()
        val selector = activity.controller.findViewById<View>(com.player.ui.R.id.csl_speed_selector)
        assertEquals(View.VISIBLE, selector.visibility)
        assertTrue(halfSpeed.isShown)
        activity.controller.findViewById<View>(com.player.ui.R.id.tv_2x).performClick()
        assertEquals(View.GONE, selector.visibility)
        assertFalse(halfSpeed.isShown)
        // After 2x is chosen, ten idle seconds move the position by 20_000 ms.
        val start = activity.videoView.getCurrentPosition()
        idleFor(10)
        assertEquals(start + 20_000L, activity.videoView.getCurrentPosition())

        val lock = activity.controller.findViewById<View>(com.player.ui.R.id.lock)
        // While the lock is on, back neither finishes the screen nor passes through, and a toast
        // asks the user to unlock. A second click on the lock turns it off, and back then finishes
        // the screen.
        lock.performClick()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals("请先解锁", (ShadowToast.getLatestToast().view as TextView).text.toString())
        lock.performClick()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * Sends down, a move to the midpoint, a move to the target and up, 20 ms apart at y = 100. All
     * four events share down time t, so the view receives them as one gesture.
     */
    private fun swipe(view: View, fromX: Float, toX: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to (fromX + toX) / 2,
            MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX).forEachIndexed { i, (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, 100f, 0))
        }
    }

    @Test
    fun swipingAcrossSeeksUnlessLocked() {
        val activity = open("900004").get()
        val controller = activity.controller
        val start = activity.videoView.getCurrentPosition()
        // A quarter of the width moves a quarter of the two-minute slide range.
        swipe(controller, 10f, 10f + controller.width / 4f)
        assertEquals(start + 30_000L, activity.videoView.getCurrentPosition())

        // With the lock on, the same swipe leaves the position where the first swipe put it.
        controller.findViewById<View>(com.player.ui.R.id.lock).performClick()
        swipe(controller, 10f, 10f + controller.width / 4f)
        assertEquals(start + 30_000L, activity.videoView.getCurrentPosition())
    }

    @Test
    fun missingOfflineCopyShowsTheErrorPage() {
        // Opens video 900101 of product 1002 through the route with the offline flag and a title,
        // but no copy has been downloaded. open is not used here because it waits for playback.
        JumpManager.startVideoActivity("900101", "1002", true, "找主题句")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).also { screens += it }.setup().get()
        val error = activity.controller.component(ErrorView::class.java)
        // Besides the error view, the video must not play and the download button stays hidden.
        assertTrue(AppTest.waitFor { error.visibility == View.VISIBLE })
        assertFalse(activity.videoView.isPlaying)
        assertEquals(View.GONE, activity.vod.binding.ivDownLoad.visibility)
    }

    @Test
    fun downloadButtonDownloadsThisVideo() {
        val activity = open("900006").get()
        val download = activity.vod.binding.ivDownLoad
        // The download button becomes visible only after the screen has loaded, so it is awaited.
        assertTrue(AppTest.waitFor { download.visibility == View.VISIBLE })
        download.performClick()
        // The task id comes from product 1001 and video 900006, the pair this screen plays.
        val taskId = StudyUtils.getDownloadTaskId(1001, 900006)
        val manager = AliMediaDownloadManager.getInstance(activity)
        // Each round idles 100 ms so the downloader's posted steps run, then reads the manager's
        // completed record until it is non-null.
        assertTrue(AppTest.waitFor {
            idleFor(0, 100)
            runBlocking { manager.getTaskComplete(taskId) } != null
        })
        assertTrue(File(runBlocking { manager.getTaskComplete(taskId) }!!.localPath).isFile)
    }
}
