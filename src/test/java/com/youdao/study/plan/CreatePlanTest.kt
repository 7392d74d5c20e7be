package com.youdao.study.plan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.splash.activity.MainActivity
import com.youdao.study.R
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.ui.activity.CreatePlanActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppTest
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CreatePlanTest {

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
    }

    /** The route and extras the home page's study-plan card starts it with. */
    private fun open(): CreatePlanActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/study/activity/CreatePlanActivity")
            .withLong("study_plan_quarter_id", 2025003L)
            .withLong("study_plan_class_id", 5001L)
            .withString("study_plan_subject_name", "数学")
            .withInt("study_plan_status", 1)
            .navigation(host)
        return Robolectric.buildActivity(CreatePlanActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        idle()
    }

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    private fun Activity.shown(id: Int): View? = window.decorView.all().firstOrNull { it.id == id && it.isShown }

    private fun Activity.text(id: Int) = (shown(id) as? TextView)?.text?.toString()

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    /** Picks the date the calendar dialog offers (today, the first day of the plan period). */
    private fun CreatePlanActivity.pickDate(rowId: Int) {
        click(shown(rowId)!!)
        click(shown(R.id.tvConfirm)!!)
    }

    @Test
    fun threeStepsMakeAPlanThatTheStudyTabShows() {
        val activity = open()
        // step 1: learning info
        assertTrue(AppTest.waitFor { activity.text(R.id.tvRecentExamTitle) == "最近一次数学考试成绩" })
        (activity.shown(R.id.etRecentScore) as EditText).setText("90")
        (activity.shown(R.id.etTargetScore) as EditText).setText("120")
        assertEquals("150", activity.text(R.id.etScoreTotal))
        activity.pickDate(R.id.layoutStartDate)
        activity.pickDate(R.id.layoutEndDate)
        click(activity.shown(R.id.ivPlus)!!)
        click(activity.shown(R.id.ivPlus)!!)
        click(activity.shown(R.id.tvNextStep)!!)
        assertTrue(AppTest.waitFor { activity.mBinding.viewPager.currentItem == 1 })

        // step 2: points, picked in the dialog
        assertTrue(AppTest.waitFor { activity.text(R.id.tvSuggestionVideoCount) == "3-6" })
        assertTrue(AppTest.waitFor { !activity.text(R.id.tvSuggestionBottomTip).isNullOrEmpty() })
        click(activity.shown(R.id.layoutSelectTrigger)!!)
        val points = (activity.shown(R.id.rvPlanPoints) as RecyclerView).laidOut()
        val topic = points.all().first { it.id == R.id.tvGroupTitle && (it as TextView).text == "函数的性质" }
        click((topic.parent as View).findViewById(R.id.tvAction) ?: topic.rootView.findViewById(R.id.tvAction))
        click(activity.shown(R.id.tvConfirmPlanPoints)!!)
        assertEquals("已选 2 个考点，3 个视频", activity.text(R.id.tvSelectValue))
        click(activity.shown(R.id.tvNextStep)!!)

        // step 3: the generated plan with its summary
        assertTrue(AppTest.waitFor { activity.text(R.id.tv_overview_title) != null && activity.shown(R.id.btn_tip_go_study) != null })
        assertTrue(AppTest.waitFor { activity.window.decorView.all().any { it is TextView && it.text.contains("本计划共3节视频") } })

        click(activity.shown(R.id.btn_tip_go_study)!!)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("study_plan_need_refresh_home", false))
        val main = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // the plan is kept: today's calendar holds its first two lessons
        val today = LocalDate.now().toString()
        val calendar = runBlocking { StudyRepositoryUtil.getRepository().getStudyPlanCalendar(today, today) }
        assertEquals(listOf(900001L, 900002L), calendar.data!!.scheduleList!!.single().scheduleVideoList!!.map { it.videoId })
    }
}
