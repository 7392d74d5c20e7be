/*
 * Checks the study tab's course page against the server's course data under Robolectric.
 * openCourseTab builds a MainActivity, switches to the study tab and then the frame's course tab,
 * and returns the resumed StudyFragment. shown polls while running the main looper, and rows reads
 * each list row's visible texts. The first test reports a watched video through
 * ProgressUploadManager. It then follows the directory through last-studied, the module picker and
 * the knowledge map, and checks that the banner's chosen course shows again in a new MainActivity.
 * The second test checks that a tab of another study card moves the banner to that card's first
 * course.
 */
package com.youdao.study.plan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youdao.commoninfo.ProgressUploadManager
import com.youdao.splash.activity.MainActivity
import com.youdao.study.R
import com.youdao.study.bean.detail.video.Outlines
import com.youdao.study.ui.fragment.StudyFragment
import com.youdao.study.ui.fragment.StudyFrameFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StudyCatalogueTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /** MainActivity's study tab, then the frame's "course" tab. */
    private fun openCourseTab(): StudyFragment {
        // Each call builds a new MainActivity. single() fails if the frame holds no StudyFragment
        // or more than one.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.youdao.splash.R.id.tv_tab_study).performClick()
        val frame = main.supportFragmentManager
            .findFragmentByTag("/study/fragment/StudyFrameFragment") as StudyFrameFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // drawn before it is tapped
        frame.requireView().findViewById<View>(R.id.tv_tab_course).performClick()
        assertTrue(shown { frame.childFragmentManager.fragments.any { it is StudyFragment && it.isResumed } })
        return frame.childFragmentManager.fragments.filterIsInstance<StudyFragment>().single()
    }

    /** Waits while frames pass too: the banner selects its page on layout, which loads that course. */
    private fun shown(condition: () -> Boolean) = AppTest.waitFor {
        // Each poll first runs 50 ms of main-looper time, then checks the condition. The call
        // returns waitFor's result for assertTrue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /**
     * Spaces the tap 600 ms from the last one, then runs 500 ms of looper time so the tap's
     * results are on screen.
     */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /** The shown texts of each row of a vertical list (laid out at phone size). */
    private fun RecyclerView.rows(): List<String> {
        // Lays the list out at phone width so rows exist as children. Each row becomes its shown,
        // non-blank texts joined by spaces, for example "专题一 函数的性质".
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { row ->
            getChildAt(row).all().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
                .joinToString(" ") { it.text.toString() }
        }
    }

    /**
     * The course title shown at the top of the page, read as a String.
     */
    private val StudyFragment.title get() = mBinding.tvTitle.text.toString()

    @Test
    fun courseTabShowsTheCourseTreeFindsTheLastVideoAndRemembersTheCourse() {
        AppTest.login()
        // the player reported watching 极值的求法 (second module) of the maths course
        var uploaded: Int? = null
        // Reports 60000 ms of video 900005 in product 1001 as watched, starting at 0. The test
        // waits for the callback to give 0.
        ProgressUploadManager.upload("900005", "1001", 0L, 60000L) { uploaded = it }
        assertTrue(AppTest.waitFor { uploaded == 0 })

        val study = openCourseTab()
        val b = study.mBinding
        assertTrue(shown { b.tvContentAndValid.text.isNotEmpty() })
        // The counts line separates modules, topics, points and videos with a bar that has two
        // spaces on each side.
        assertEquals("2模块  |  2专题  |  4考点  |  6视频", b.tvContentAndValid.text.toString())
        assertEquals("王磊主讲", study.title)
        assertEquals(listOf("王磊"), b.rlAuthor.rows())
        // The module list's adapter holds Outlines, whose titles are read from its data rather
        // than from laid-out rows.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("函数", "导数"), (b.rlModule.adapter as BaseQuickAdapter<Outlines, *>).data.map { it.title })
        assertEquals(listOf("专题一 函数的性质"), b.rlCardSpecialTopic.rows())
        // The rows are passed as the failure message, so a mismatch shows what the list held.
        assertTrue(b.rlCardPoint.rows().toString(), b.rlCardPoint.rows().first().contains("单调性的定义"))

        // "last studied" moves the directory to the second module
        click(b.tvLast)
        assertEquals(listOf("专题一 导数的应用"), b.rlCardSpecialTopic.rows())
        assertTrue(b.rlCardPoint.rows().toString(), b.rlCardPoint.rows().joinToString().contains("极值的求法"))

        // the directory picker moves it back to the first module
        click(b.ivNum)
        val picker = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rl_num)
        // Called only for its layout pass, so the picker's rows exist as children before one is
        // tapped.
        picker.rows()
        click(picker.all().first { it is TextView && it.text == "函数" })
        assertEquals(listOf("专题一 函数的性质"), b.rlCardSpecialTopic.rows())

        // the knowledge map of the chosen course
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        // Activities started by earlier steps were drained just above, so the next intent read is
        // the one this tap starts.
        click(b.llKnowledge)
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.youdao.web.WebviewFullScreenActivity", web.component!!.className)
        // The extra holding the page address is found by value: any key whose value ends with the
        // module route for product 1001.
        assertTrue(web.extras.toString(), web.extras!!.keySet().any { web.extras!!.get(it).toString().endsWith("#/module?productId=1001") })

        // the second course of the banner is remembered for the next visit
        b.bannerView.setCurrentItem(1, false)
        // Moving the banner to its second page without animation loads that course, 陈静主讲.
        assertTrue(shown { study.title == "陈静主讲" })
        // A fresh MainActivity opens on the same course, so the choice outlives the first screen.
        // The counts are that course's own, not course 1001's.
        val again = openCourseTab()
        assertTrue(shown { again.title == "陈静主讲" })
        assertEquals("2模块  |  2专题  |  2考点  |  3视频", again.mBinding.tvContentAndValid.text.toString())
    }

    @Test
    fun aTabOfAnotherStudyCardMovesTheBannerToItsFirstCourse() {
        // 13800000002's courses lie in two study cards
        AppTest.login("13800000002")
        val study = openCourseTab()
        val tabs = study.mBinding.tabLayout
        // Two tabs mean the courses lie in two study cards. The first card's first course shows
        // until a tab is tapped.
        assertTrue(shown { tabs.tabCount == 2 && study.title.isNotEmpty() })
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals("陈静主讲", study.title)
        // Tapping the second tab moves the banner to that card's first course and selects the tab
        // named 专项学案.
        click(tabs.getTabAt(1)!!.view)
        assertTrue(shown { study.title == "李文主讲" })
        assertEquals("专项学案", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }
}
