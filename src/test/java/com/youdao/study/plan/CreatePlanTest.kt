/*
 * Walks the three-step plan creation screen under Robolectric and checks what the server keeps.
 * open starts CreatePlanActivity through its ARouter route with the home card's extras, page waits
 * for a step's fragment, and sheet finds views in DialogX bottom sheets through DialogX's list of
 * running dialogs. Taps go through click, which spaces them in time and then runs the main looper
 * for 500 ms. The first test makes a plan of three lessons on one day and reads it back from the
 * plan calendar. The second saves step 1 through the repository, picks more points than one lesson
 * holds, and expects to be sent back to step 1 with no plan saved.
 */
package com.youdao.study.plan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.youdao.splash.activity.MainActivity
import com.youdao.study.R
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.study.bean.studyplan.FrequencyDayDTO
import com.youdao.study.bean.studyplan.SaveLearningInfoReq
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.ui.activity.CreatePlanActivity
import com.youdao.study.ui.fragment.LearningInfoFragment
import com.youdao.study.ui.fragment.PlanPointsFragment
import com.youdao.ydtoolbar.YDToolBar
import androidx.fragment.app.Fragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppTest
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CreatePlanTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
    }

    /** The route and extras the home page's study-plan card starts it with. */
    private fun open(classId: Long = 5001L, subject: String = "数学"): CreatePlanActivity {
        // Navigates through ARouter from a bare host activity, then builds CreatePlanActivity from
        // the intent the host recorded. The screen therefore gets the route's extras: quarter
        // 2025003, the given class and subject, and status 1.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/study/activity/CreatePlanActivity")
            .withLong("study_plan_quarter_id", 2025003L)
            .withLong("study_plan_class_id", classId)
            .withString("study_plan_subject_name", subject)
            .withInt("study_plan_status", 1)
            .navigation(host)
        return Robolectric.buildActivity(CreatePlanActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * idleFor advances the main looper's clock by 500 ms and runs every task due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * The clock jumps 600 ms before each tap so taps are spaced in time. idle then runs what the
     * tap posted.
     */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        idle()
    }

    /**
     * Flattens the view tree depth first, each view before its children. For example, a group with
     * two leaf children yields three views: the group first, then the two leaves.
     */
    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /**
     * Searches only this activity's window and returns the first view with the id that is actually
     * shown, or null.
     */
    private fun Activity.shown(id: Int): View? = window.decorView.all().firstOrNull { it.id == id && it.isShown }

    /**
     * A view of the points sheet. DialogX puts the sheet on the activity it knows as the top one, which a
     * test before this one may have left behind, so the sheet is looked up through DialogX itself.
     */
    /** The view of this id in the newest running sheet that holds one (a sheet shows once DialogX has laid it on). */
    private fun sheet(id: Int): View {
        // found is written inside the polled lambda. asReversed puts the newest running
        // BottomDialog first, and a sheet whose dialogView is still null is skipped.
        var found: View? = null
        assertTrue(AppTest.waitFor {
            found = BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().asReversed()
                .firstNotNullOfOrNull { d -> d.dialogView?.all()?.firstOrNull { it.id == id } }
            found != null
        })
        // Not null here, because assertTrue has already failed the test if the wait ended without
        // a match.
        return found!!
    }

    /**
     * Lays the list out 1080 px wide and up to 6000 px tall, so its rows exist as children and can
     * be searched.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    /** Picks the date the calendar dialog offers (today, the first day of the plan period). */
    private fun CreatePlanActivity.pickDate(row: View) {
        // The first tap opens the calendar dialog. Its confirm button is then looked up among the
        // shown views of the activity's window.
        click(row)
        click(shown(R.id.tvConfirm)!!)
    }

    /**
     * Waits until a resumed fragment of type F is attached, then returns the view of the first F.
     * reified lets the type check run at runtime.
     */
    private inline fun <reified F : Fragment> CreatePlanActivity.page(): View {
        assertTrue(AppTest.waitFor { supportFragmentManager.fragments.any { it is F && it.isResumed } })
        return supportFragmentManager.fragments.first { it is F }.requireView()
    }

    /** Waits until the points page has loaded the video package: its dialog opens only then. */
    private fun CreatePlanActivity.awaitPoints() = assertTrue(AppTest.waitFor {
        // Looks only at the first PlanPointsFragment and reads its view model's loadingCompleted
        // value. A null value counts as not loaded.
        supportFragmentManager.fragments.filterIsInstance<PlanPointsFragment>().first().mViewModel.loadingCompleted.value == true
    })

    /**
     * Text of the TextView with this id, as a String for comparisons.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun threeStepsMakeAPlanThatTheStudyTabShows() {
        val activity = open()
        // step 1: learning info
        val info = activity.page<LearningInfoFragment>()
        // This title appears once step 1 has loaded for 数学. By then the full-mark field already
        // reads 150.
        assertTrue(AppTest.waitFor { info.text(R.id.tvRecentExamTitle) == "最近一次数学考试成绩" })
        assertEquals("高二数学-秋季自主计划", activity.findViewById<YDToolBar>(R.id.titleBar).title.toString())
        assertEquals("150", info.text(R.id.etScoreTotal))
        info.findViewById<EditText>(R.id.etRecentScore).setText("90")
        info.findViewById<EditText>(R.id.etTargetScore).setText("120")
        // The first row of the hours-per-period list holds the two date pickers and the minus and
        // plus buttons.
        val cycle = info.findViewById<RecyclerView>(R.id.rvCycleDayHours).laidOut().getChildAt(0)
        assertTrue(listOf(R.id.ivMinus, R.id.ivPlus).all { cycle.findViewById<ImageView>(it).drawable != null })
        // Start and end both take the date the dialog offers, so the period is a single day.
        activity.pickDate(cycle.findViewById(R.id.layoutStartDate))
        activity.pickDate(cycle.findViewById(R.id.layoutEndDate))
        // three lessons a day, on the one day of the period
        repeat(3) { click(info.findViewById<RecyclerView>(R.id.rvCycleDayHours).laidOut().getChildAt(0).findViewById(R.id.ivPlus)) }
        // Three plus taps above set three lessons for that day. Each tap found and laid out the
        // row again rather than reusing cycle. Next then moves the pager to page 1, the points
        // step.
        click(info.findViewById(R.id.tvNextStep))
        assertTrue(AppTest.waitFor { activity.mBinding.viewPager.currentItem == 1 })

        // step 2: points, picked in the dialog
        val points = activity.page<PlanPointsFragment>()
        // The suggested count 3-6 and the tip under it fill in separately, so each is waited for.
        assertTrue(AppTest.waitFor { points.text(R.id.tvSuggestionVideoCount) == "3-6" })
        assertTrue(AppTest.waitFor { points.text(R.id.tvSuggestionBottomTip).isNotEmpty() })
        activity.awaitPoints()
        click(points.findViewById(R.id.layoutSelectTrigger))
        // The point tree lives in the sheet, hence sheet() and a layout pass before its rows are
        // searched.
        val tree = (sheet(R.id.rvPlanPoints) as RecyclerView).laidOut()
        val topic = tree.all().first { it.id == R.id.tvGroupTitle && (it as TextView).text == "函数的性质" }
        // The action button is found through the group title's parent and selects the whole group
        // 函数的性质. Confirming gives the asserted 2 points and 3 videos.
        click((topic.parent as View).findViewById(R.id.tvAction))
        click(sheet(R.id.tvConfirmPlanPoints))
        assertEquals("已选 2 个考点，3 个视频", points.text(R.id.tvSelectValue))
        click(points.findViewById(R.id.tvNextStep))

        // step 3: the generated plan with its summary
        val result = activity.mBinding.generatePlanContainer
        // The generated summary counts 3 videos over 1 day, matching three lessons on a one-day
        // period.
        assertTrue(AppTest.waitFor { result.isShown && result.all().any { it is TextView && it.text.contains("本计划共3节视频，分布在1天") } })

        click(result.all().first { it.id == R.id.btn_tip_go_study })
        // Going to study finishes the screen with RESULT_OK and a refresh flag, and starts
        // MainActivity. The -1 defaults below make a missing extra fail the asserts.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("study_plan_need_refresh_home", false))
        val main = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // back on the study tab's plan page
        assertEquals(1, main.getIntExtra("tab_num", -1))
        assertEquals(0, main.getIntExtra("study_frame_tab", -1))
        // the plan is kept: today's calendar holds its three lessons
        val today = LocalDate.now().toString()
        val calendar = runBlocking { StudyRepositoryUtil.getRepository().getStudyPlanCalendar(today, today) }
        assertEquals(listOf(900001L, 900002L, 900003L), calendar.data!!.scheduleList!!.single().scheduleVideoList!!.map { it.videoId })
    }

    @Test
    fun morePointsThanThePeriodHoldsAreSentBackToStepOne() {
        // English, learning info saved before: one lesson, on today only
        val today = LocalDate.now().toString()
        // Step 1 is saved through the repository instead of the screen: quarter 2025003, class
        // 5002, scores 90 of 150 aiming at 120, and one frequency entry from today to today with 1
        // lesson.
        runBlocking {
            StudyRepositoryUtil.getRepository().saveStep1Info(
                SaveLearningInfoReq(2025003L, 5002L, 90f, 150f, 120f, 1, listOf(FrequencyDayDTO(today, today, 1)))
            )
        }
        val activity = open(5002L, "英语")
        val info = activity.page<LearningInfoFragment>()
        // The recent-score field showing 90 means the saved step 1 was loaded into the form.
        assertTrue(AppTest.waitFor { info.text(R.id.etRecentScore) == "90" })
        click(info.findViewById(R.id.tvNextStep))
        val points = activity.page<PlanPointsFragment>()
        assertTrue(AppTest.waitFor { points.findViewById<View>(R.id.layoutSelectTrigger).isShown && activity.mBinding.viewPager.currentItem == 1 })
        // a first plan of the course: the AI suggestion is asked for and typed out
        assertTrue(AppTest.waitFor {
            // Each poll moves the looper 200 ms so the typed-out tip can grow. startsWith lets the
            // text run on past the part that is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            points.text(R.id.tvSuggestionBottomTip).startsWith("本课程共3节视频，还有3节未学完")
        })
        activity.awaitPoints()
        click(points.findViewById(R.id.layoutSelectTrigger))
        val tree = (sheet(R.id.rvPlanPoints) as RecyclerView).laidOut()
        // The group 主旨大意 needs more than the single saved lesson holds. The sheet's warning names
        // one video too many and one more lesson needed.
        val topic = tree.all().first { it.id == R.id.tvGroupTitle && (it as TextView).text == "主旨大意" }
        click((topic.parent as View).findViewById(R.id.tvAction))
        assertEquals("已超出可学习视频数1个，需增加1课时的学习时间，或减少计划视频数", (sheet(R.id.tvPlanPointsWarning) as TextView).text.toString())

        click(sheet(R.id.tvConfirmPlanPoints))
        // Confirming too many points opens a HorizontalButtonDialog instead of moving on. Its left
        // button leads back to page 0.
        val exceeded = ShadowDialog.getLatestDialog() as HorizontalButtonDialog
        assertEquals("已超出可学习视频数1个，需返回第一步增加1课时的学习时间，或减少计划视频数", exceeded.message!!.text.toString())
        click(exceeded.leftBtn!!)
        assertEquals(0, activity.mBinding.viewPager.currentItem)
        // No video of product 1002 is on today's calendar, so no plan was made. orEmpty lets null
        // lists pass as empty.
        val calendar = runBlocking { StudyRepositoryUtil.getRepository().getStudyPlanCalendar(today, today) }
        assertTrue(calendar.data!!.scheduleList.orEmpty().flatMap { it.scheduleVideoList.orEmpty() }.none { it.productId == 1002L })
    }
}
