package com.youdao.study.plan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youdao.commoninfo.ProgressUploadManager
import com.youdao.splash.activity.MainActivity
import com.youdao.study.R
import com.youdao.study.ui.fragment.StudyFragment
import com.youdao.study.ui.fragment.StudyFrameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Before
    fun setUp() = AppTest.setUp()

    /** MainActivity's study tab, then the frame's "course" tab. */
    private fun openCourseTab(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.youdao.splash.R.id.tv_tab_study).performClick()
        val frame = main.supportFragmentManager
            .findFragmentByTag("/study/fragment/StudyFrameFragment") as StudyFrameFragment
        frame.requireView().findViewById<View>(R.id.tv_tab_course).performClick()
        val fvp0 = frame.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_study_frame)
        val rv0 = fvp0.getChildAt(0) as RecyclerView
        println("DEBUGW lmw=" + rv0.layoutManager!!.width + " dpi=" + rv0.resources.displayMetrics.densityDpi + " ctxdpi=" + rv0.context.resources.displayMetrics.densityDpi + " clip=" + rv0.clipToPadding + " pad=" + rv0.paddingLeft + "," + rv0.paddingRight)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        println("DEBUGW1 rvScroll=" + rv0.scrollState + " lm=" + rv0.layoutManager?.isSmoothScrolling + " off=" + rv0.getChildAt(0).left)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        println("DEBUGW2 rvScroll=" + rv0.scrollState + " lm=" + rv0.layoutManager?.isSmoothScrolling + " off=" + rv0.getChildAt(0).left)
        println("DEBUGP paused=" + org.robolectric.shadows.ShadowChoreographer.isPaused() + " delay=" + org.robolectric.shadows.ShadowChoreographer.getFrameDelay() + " attached=" + rv0.isAttachedToWindow + " rvScroll=" + rv0.scrollState + " lm=" + rv0.layoutManager?.isSmoothScrolling + " suppressed=" + rv0.isLayoutSuppressed)
        println("DEBUGA scroll=" + fvp0.scrollState + " cur=" + fvp0.currentItem + " t=" + android.os.SystemClock.uptimeMillis())
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        fvp0.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        println("DEBUGQ rvScroll=" + rv0.scrollState + " lm=" + rv0.layoutManager?.isSmoothScrolling + " suppressed=" + rv0.isLayoutSuppressed + " layoutReq=" + rv0.isLayoutRequested)
        println("DEBUGB scroll=" + fvp0.scrollState + " cur=" + fvp0.currentItem + " t=" + android.os.SystemClock.uptimeMillis() + " off=" + (fvp0.getChildAt(0) as ViewGroup).getChildAt(0).left)
        shown { frame.childFragmentManager.fragments.any { it is StudyFragment && it.isResumed } }
        return frame.childFragmentManager.fragments.filterIsInstance<StudyFragment>().single().requireView()
    }

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /** Waits while frames pass too: the banner selects its page on layout, which loads that course. */
    private fun shown(condition: () -> Boolean) = AppTest.waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Texts of the rows of a list (laid out at phone size). */
    private fun View.rows(listId: Int): List<String> {
        val list = findViewById<RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { row ->
            list.getChildAt(row).all().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
                .joinToString(" ") { it.text.toString() }
        }
    }

    @Test
    fun courseTabShowsTheCourseTreeFindsTheLastVideoAndRemembersTheCourse() {
        AppTest.login()
        // the player reported watching 极值的求法 (second module) of the maths course
        var uploaded: Int? = null
        ProgressUploadManager.upload("900005", "1001", 0L, 60000L) { uploaded = it }
        assertTrue(AppTest.waitFor { uploaded == 0 })

        val page = openCourseTab()
        val frag = androidx.fragment.app.FragmentManager.findFragment<StudyFragment>(page)
        val fvp = page.rootView.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_study_frame)
        val frv = fvp.getChildAt(0) as ViewGroup
        println("DEBUG0 state=" + frag.lifecycle.currentState + " frameCur=" + fvp.currentItem + " scroll=" + fvp.scrollState + " size=" + fvp.width + "x" + fvp.height + " kids=" + (0 until frv.childCount).map { frv.getChildAt(it).left.toString() + ":" + frv.getChildAt(it).width } + " cards=" + frag.mViewModel.cardList.value + " login=" + com.youdao.commoninfo.info.YDAccountInfoManager.getInstance()?.isLogin + " empty=" + page.findViewById<ViewGroup>(R.id.ll_empty).childCount)
        shown { page.text(R.id.tv_content_and_valid).isNotEmpty() }
        val banner = page.findViewById<com.zhpan.bannerview.BannerViewPager<*>>(R.id.banner_view)
        val vp = banner.getChildAt(0) as androidx.viewpager2.widget.ViewPager2
        println("DEBUG cards=" + frag.mViewModel.cardList.value + " detail=" + frag.mViewModel.cardDetail.value?.productDTO + " vpItems=" + vp.adapter?.itemCount + " cur=" + vp.currentItem + " rvChildren=" + (vp.getChildAt(0) as ViewGroup).childCount + " resumed=" + frag.isResumed + " visible=" + frag.isVisible)
        assertTrue(shown { page.text(R.id.tv_content_and_valid).isNotEmpty() })
        println("DEBUG " + page.rows(R.id.rl_module) + page.rows(R.id.rl_card_specialTopic) + page.rows(R.id.rl_card_point) + page.rows(R.id.rl_author))
        assertEquals("2模块  |  2专题  |  4考点  |  6视频", page.text(R.id.tv_content_and_valid))
        assertEquals("王磊主讲", page.text(R.id.tv_title))
        assertTrue(page.rows(R.id.rl_author).toString(), page.rows(R.id.rl_author).single().contains("王磊"))
        assertEquals(listOf("函数", "导数"), page.rows(R.id.rl_module))
        assertTrue(page.rows(R.id.rl_card_specialTopic).single().contains("函数的性质"))

        // "last studied" moves the directory to the second module
        click(page.findViewById(R.id.tv_last))
        assertTrue(page.rows(R.id.rl_card_specialTopic).single().contains("导数的应用"))
        assertTrue(page.rows(R.id.rl_card_point).joinToString().contains("极值的求法"))

        // the directory picker moves it back to the first module
        click(page.findViewById(R.id.iv_num))
        val picker = ShadowDialog.getLatestDialog().findViewById<View>(R.id.rl_num).rootView
        picker.rows(R.id.rl_num)
        click(picker.all().first { it is TextView && it.text == "函数" })
        assertTrue(page.rows(R.id.rl_card_specialTopic).single().contains("函数的性质"))

        // the knowledge map of the chosen course
        click(page.findViewById(R.id.ll_knowledge))
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(web.extras.toString(), web.extras!!.keySet().any { web.extras!!.get(it).toString().endsWith("productId=1001") })

        // the second course of the banner is remembered for the next visit
        page.findViewById<com.zhpan.bannerview.BannerViewPager<*>>(R.id.banner_view).setCurrentItem(1, false)
        assertTrue(shown { page.text(R.id.tv_title) == "陈静主讲" })
        val again = openCourseTab()
        assertTrue(shown { again.text(R.id.tv_title) == "陈静主讲" })
        assertEquals("2模块  |  2专题  |  2考点  |  3视频", again.text(R.id.tv_content_and_valid))
    }

    @Test
    fun aTabOfAnotherStudyCardMovesTheBannerToItsFirstCourse() {
        // 13800000002's courses lie in two study cards
        AppTest.login("13800000002")
        val page = openCourseTab()
        val tabs = page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertTrue(shown { tabs.tabCount == 2 && page.text(R.id.tv_title).isNotEmpty() })
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals("陈静主讲", page.text(R.id.tv_title))
        tabs.getTabAt(1)!!.select()
        assertTrue(shown { page.text(R.id.tv_title) == "李文主讲" })
        assertEquals("专项学案", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }
}
