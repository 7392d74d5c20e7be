/*
 * Tests the home course fragment inside MainActivity against the backend. It covers the product
 * list, the study-plan task, the AI tools row, grade-and-province setup for users lacking them,
 * and when the grade chooser opens. setUp logs a user in. Most tests then call cacheGrade before
 * startHome, since the cached grade decides which products and pop-ups appear. Helpers reach rows
 * through RecyclerView holders, and navigation is checked by reading the started intent's target
 * class and extras from the activity's shadow.
 */
package com.youdao.homepage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.quanevan.login.activity.LoginActivity
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.home.HomeDialogManager
import com.youdao.homepage.activity.ChooseGradeActivity
import com.youdao.homepage.adapter.CourseAdapter
import com.youdao.homepage.fragment.CourseFragment
import com.youdao.selling.ui.activity.ProductDetailSellingActivity
import com.youdao.splash.activity.MainActivity
import com.youdao.study.ui.activity.CameraQuestionActivity
import com.youdao.study.ui.activity.CreatePlanActivity
import com.youdao.study.ui.activity.EssayHistoryActivity
import com.youdao.tools.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CourseFragmentTest {

    /**
     * Set by startHome, which must run before any helper that reads the fragment, the adapter or
     * started intents.
     */
    private lateinit var activity: MainActivity
    private lateinit var fragment: CourseFragment

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
        // a new process: the pop-ups shown once are forgotten
        HomeDialogManager.getInstance().clearShownOnceDialogs()
    }

    /** The grade chosen before, on the server the app still uses. */
    private fun cacheGrade(id: Int, name: String) {
        PreferenceUtil.putInt("choose_grade_code_cache", id)
        PreferenceUtil.putString("choose_grade_cache", name)
        PreferenceUtil.putString("aicourse_before_dev_mode_base_url", PreferenceUtil.getString("aicourse_dev_mode_base_url", ""))
    }

    /** Starts the main screen, whose first tab is the home route. */
    private fun startHome() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        fragment = activity.supportFragmentManager.findFragmentByTag("/homepage/fragment/CourseFragment") as CourseFragment
        // Returns only after the adapter holds products, so a grade with no products fails here.
        assertTrue(AppTest.waitFor { adapter().data.isNotEmpty() })
    }

    private fun adapter() = fragment.requireView().findViewById<RecyclerView>(R.id.rv).adapter as CourseAdapter

    /** Scrolls the home list to a position (negative: from the end) and returns its view. */
    private fun rowAt(position: Int): View {
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv)
        // A negative position counts from the end: with 5 items, -1 becomes 4, the last row.
        val at = if (position < 0) adapter().itemCount + position else position
        rv.scrollToPosition(at)
        // Idling lets the scroll lay the row out; without it the holder lookup can be null and !!
        // throws.
        idle(0)
        return rv.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /**
     * Clicks the first row's action button in the study-plan list, which is a separate
     * RecyclerView from rv.
     */
    private fun clickFirstPlanTask() = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_action).performClick()

    /**
     * Waits until something was started, then takes that intent off the queue, so two calls return
     * two different starts.
     */
    private fun started() = AppTest.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        .let { shadowOf(activity).nextStartedActivity }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun homeShowsTheServersProductsAndOpensTheDetail() {
        cacheGrade(11, "高二")
        // The list's header and footer rows get their holders without a binding error printed.
        val errors = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(errors, true))
        try {
            startHome()
            rowAt(0)
            rowAt(-1)
        } finally {
            System.setErr(stderr)
        }
        // The captured text is the failure message, so a failure shows what was printed.
        assertTrue(errors.toString(), "not a binding layout" !in errors.toString())
        assertEquals("高二", fragment.requireView().findViewById<TextView>(R.id.tv_grade).text.toString())
        // With grade 11 cached, the backend gives these three products in this order.
        assertEquals(listOf("高二数学秋季提分课", "高二英语秋季同步课", "学习管家服务（季度）"), adapter().data.map { it.name })
        // Skipping headerLayoutCount rows lands on the first product, which must open the detail
        // for SKU 1001.
        rowAt(adapter().headerLayoutCount).performClick()
        val intent = started()
        assertEquals(ProductDetailSellingActivity::class.java.name, intent.component!!.className)
        assertEquals(1001L, intent.getLongExtra("SKU_ID", -1))
    }

    @Test
    fun studyPlanTaskOpensCreatePlan() {
        cacheGrade(11, "高二")
        startHome()
        clickFirstPlanTask()
        val intent = started()
        assertEquals(CreatePlanActivity::class.java.name, intent.component!!.className)
        assertEquals(5001L, intent.getLongExtra("study_plan_class_id", -1))
        assertEquals("数学", intent.getStringExtra("study_plan_subject_name"))
    }

    @Test
    fun aUserWithoutGradeAndProvinceSetsThemBeforeThePlanOpens() {
        val phone = "13900002468"
        // A fresh phone number gives a user without grade and province. The order is posted
        // straight to the backend with that user's token, so a plan exists without the purchase
        // screens.
        AppTest.login(phone)
        // the free 高三 course is paid at once: its 语文 plan waits on the home page
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start() + "api/cqx-main/app/order/create")
            .header("Authorization", "Bearer " + BackendServer.tokenOf(phone))
            .post("{\"skuIds\":[1003]}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        cacheGrade(12, "高三")
        startHome()
        clickFirstPlanTask()
        // Since the user lacks grade and province, tapping the task shows a CustomDialog instead
        // of starting an activity.
        assertTrue(AppTest.waitFor { BaseDialog.getRunningDialogList().any { it is CustomDialog } })
        val setup = BaseDialog.getRunningDialogList().filterIsInstance<CustomDialog>().last().customView!!
        // Each row opens a BottomDialog of options; the 500 ms idles let it appear and then let
        // the choice close it before the next row.
        fun choose(row: Int, option: String) {
            setup.findViewById<View>(row).performClick()
            idle(500)
            find(BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last().dialogView, option)!!.performClick()
            idle(500)
        }
        choose(R.id.rl_dialog_grade, "高三")
        choose(R.id.rl_dialog_province, "浙江")
        // Confirm must both save the values and open the plan; the asserts check the class id and
        // the user info held locally.
        setup.findViewById<View>(R.id.tv_dialog_confirm).performClick()

        val intent = started()
        assertEquals(CreatePlanActivity::class.java.name, intent.component!!.className)
        assertEquals(5003L, intent.getLongExtra("study_plan_class_id", -1))
        val user = UserInfoManager.mUserInfo!!
        assertEquals(listOf("高三", "浙江"), listOf(user.currentGrade?.name, user.currentProvince?.name))
    }

    @Test
    fun aiToolsOpenTheReportsAndTheCorrectionCamera() {
        cacheGrade(11, "高二")
        startHome()
        // The last home row holds the AI tools; its report action opens the essay history.
        rowAt(-1).findViewById<View>(R.id.reportActionLayout).performClick()
        assertEquals(EssayHistoryActivity::class.java.name, started().component!!.className)

        rowAt(-1).findViewById<View>(R.id.tvCorrectionAction).performClick()
        // Idling lets the correction sheet attach before it is taken from the running dialog list.
        idle(0)
        val sheet = BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last().customView!!
        sheet.findViewById<View>(R.id.layoutScore60).performClick()
        sheet.findViewById<View>(R.id.tvStartCamera).performClick()
        val intent = started()
        assertEquals(CameraQuestionActivity::class.java.name, intent.component!!.className)
        // Picking the 60 score option puts 60 in the camera intent, which also needs a non-blank
        // request id.
        assertEquals(60, intent.getIntExtra("ai_camera_score", 0))
        assertTrue(intent.getStringExtra("ai_camera_request_id")!!.isNotBlank())
    }

    @Test
    fun aiToolsAskALoggedOutUserToLogIn() {
        // Logging out undoes setUp's login, so the AI tools see a logged-out user.
        AppTest.logout()
        cacheGrade(11, "高二")
        startHome()
        // Counting bottom sheets before and after shows the click went to login without also
        // opening the correction sheet.
        val sheetsBefore = BaseDialog.getRunningDialogList().count { it is BottomDialog }
        rowAt(-1).findViewById<View>(R.id.tvCorrectionAction).performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertEquals(sheetsBefore, BaseDialog.getRunningDialogList().count { it is BottomDialog })
    }

    @Test
    fun firstStartWithoutAGradeOpensTheGradeChooser() {
        // No cacheGrade here, so first start opens the chooser with source "app1st" and request
        // code 11.
        startHome()
        assertTrue(AppTest.waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseGradeActivity::class.java.name, chooser.intent.component!!.className)
        assertEquals("app1st", chooser.intent.getStringExtra("choose_learning_from"))
        assertEquals(11, chooser.requestCode)
    }

    @Test
    fun aChosenGradeOpensNoPopUp() {
        cacheGrade(12, "高三")
        startHome()
        // Waiting on a condition that never holds only lets time pass, so any delayed pop-up or
        // chooser would start before the check.
        AppTest.waitFor(5) { false }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
