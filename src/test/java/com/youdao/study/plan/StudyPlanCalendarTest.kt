/*
 * Checks the study tab's plan page under Robolectric against plans made through the repository.
 * plan creates a plan for a class and its videos, and openPlanTab returns the StudyPlanFragment's
 * view. The remaining helpers read today's video list, count the dots under today's calendar cell
 * and tap rows. The first test checks one planned video in the week and month views, and that
 * tapping it starts the player with its id. The second checks that a video not yet released and a
 * video of an expired course each give a toast instead of the player.
 */
package com.youdao.study.plan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youdao.splash.activity.MainActivity
import com.youdao.study.R
import com.youdao.study.bean.studyplan.GenerateStudyPlanReq
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.ui.activity.video.VideoPlayerActivity
import com.youdao.study.ui.fragment.StudyFrameFragment
import com.youdao.study.ui.fragment.StudyPlanFragment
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class StudyPlanCalendarTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /** A plan from today on, made by the app's own plan call (one lesson a day without step 1). */
    private fun plan(classId: Long, vararg videoIds: Long) = runBlocking {
        // Quarter 2025003 is fixed. A response whose success is false fails the test, with the
        // server's errMessage as the message, and the response is returned otherwise.
        StudyRepositoryUtil.getRepository().generateStudyPlan(GenerateStudyPlanReq(2025003, classId, videoIds.toList()))
    }.also { assertTrue(it.errMessage, it.success) }

    /** MainActivity's study tab, which opens on the plan page. */
    private fun openPlanTab(): View {
        // The plan fragment counts as ready once its view exists, not once it is resumed. single()
        // fails on zero or several plan fragments.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.youdao.splash.R.id.tv_tab_study).performClick()
        val frame = main.supportFragmentManager.findFragmentByTag("/study/fragment/StudyFrameFragment") as StudyFrameFragment
        assertTrue(AppTest.waitFor { frame.childFragmentManager.fragments.any { it is StudyPlanFragment && it.view != null } })
        return frame.childFragmentManager.fragments.filterIsInstance<StudyPlanFragment>().single().requireView()
    }

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /**
     * Lays the list out 1080 px wide and up to 4000 px tall, so its rows exist as children.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    private fun View.videoTitles(): List<String> {
        // Titles of today's rows. Rows without a tvTitle view are dropped.
        val list = findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
    }

    /** Taps a video of the day's list. */
    private fun View.tapRow(title: String) {
        // first() throws when no row has the title. The clock jump spaces the tap from the last
        // one, and idle() runs everything then queued on the main looper.
        val list = findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle)?.text == title }
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Dots under today's cell of the given calendar. */
    private fun View.todayDots(calendarId: Int): Int {
        // The day of the month is padded to two digits, so the 5th is matched as "05" against the
        // cell texts.
        val day = "%02d".format(LocalDate.now().dayOfMonth)
        // A cell matches only when its text and its grandparent are fully opaque, so a
        // same-numbered day drawn at lower alpha is passed over.
        var cell: View = findViewById<View>(calendarId).all()
            .first { it.id == R.id.tvDay && (it as TextView).text == day && it.alpha == 1f && (it.parent.parent as View).alpha == 1f }
        // Walks up from the day text until a parent holds the dot layout. The number of that
        // layout's children is the dot count.
        while (cell.findViewById<View>(R.id.dotFlexLayout) == null) cell = cell.parent as View
        return cell.findViewById<ViewGroup>(R.id.dotFlexLayout).childCount
    }

    /** Screens started since the last call (the home tab may start its own). */
    private fun started() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /**
     * Null when no toast was shown or its view is not a TextView.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun planTabShowsTodaysVideosInWeekAndMonthViewsAndPlaysThem() {
        AppTest.login()
        plan(5001, 900001)
        val page = openPlanTab()
        assertTrue(AppTest.waitFor { page.videoTitles().isNotEmpty() })
        assertEquals(listOf("单调性的定义"), page.videoTitles())
        assertEquals(1, page.todayDots(R.id.weekCalendarView))

        // the month arrows lie in the month switch, which shows in the month view only
        assertTrue(!page.findViewById<View>(R.id.ivNextMonth).isShown)
        // Toggling opens the month view. 400 ms of looper time lets it open, after which the
        // toggle reads 收起日历.
        page.findViewById<View>(R.id.calendarToggleLayout).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("收起日历", page.findViewById<TextView>(R.id.tvCalendarToggle).text.toString())
        // The month title follows the pattern yyyy年M月计划, so March 2025 reads 2025年3月计划.
        assertEquals(
            LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年M月计划")),
            page.findViewById<TextView>(R.id.tvMonthPlanTitle).text.toString()
        )
        assertEquals(1, page.todayDots(R.id.monthCalendarView))
        // Both month arrows must be shown and hold an image.
        assertTrue(listOf(R.id.ivPrevMonth, R.id.ivNextMonth).all { page.findViewById<ImageView>(it).run { isShown && drawable != null } })

        page.tapRow("单调性的定义")
        // single() fails unless exactly one VideoPlayerActivity start is among the drained
        // intents. Its video_id is the planned 900001, as a String.
        val player = started().single { it.component?.className == VideoPlayerActivity::class.java.name }
        assertEquals("900001", player.getStringExtra("video_id"))
    }

    @Test
    fun aVideoNotReleasedOrOfAnExpiredCourseDoesNotPlay() {
        // 13800000002 bought the English course long ago (its service is over) and physics lately,
        // whose third video is not released yet.
        AppTest.login("13800000002")
        // Two plans, class 5005 with video 900303 and class 5002 with video 900101, give the two
        // rows waited for below.
        plan(5005, 900303)
        plan(5002, 900101)
        val page = openPlanTab()
        assertTrue(AppTest.waitFor { page.videoTitles().size == 2 })

        page.tapRow("摩擦力的方向")
        // Each tap's outcome is read from the latest toast: 暂无视频 for the unreleased video, then
        // 视频已过期~ for the expired course's video.
        assertEquals("暂无视频", toast())
        page.tapRow("找主题句")
        assertEquals("视频已过期~", toast())
        // started() drains every start since it was last called, including any made when the tab
        // opened, and none of them may be the player.
        assertTrue(started().none { it.component?.className == VideoPlayerActivity::class.java.name })
    }
}
