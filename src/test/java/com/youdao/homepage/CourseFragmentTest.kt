package com.youdao.homepage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.quanevan.manager.UserInfoManager
import com.quanevan.repository.ComInjectorUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.kongzue.dialogx.interfaces.BaseDialog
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CourseFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
        // a new process: the pop-ups shown once are forgotten
        HomeDialogManager.getInstance().clearShownOnceDialogs()
    }

    /** The grade a user chose before, on the server the app used then. */
    private fun cacheGrade(id: Int, name: String) {
        PreferenceUtil.putInt("choose_grade_code_cache", id)
        PreferenceUtil.putString("choose_grade_cache", name)
        PreferenceUtil.putString("aicourse_before_dev_mode_base_url", PreferenceUtil.getString("aicourse_dev_mode_base_url", ""))
    }

    /** Starts the app's main screen; its first tab is the home route. */
    private fun startHome(): Pair<MainActivity, CourseFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val fragment = activity.supportFragmentManager
            .findFragmentByTag("/homepage/fragment/CourseFragment") as CourseFragment
        AppTest.waitFor { adapter(fragment).data.isNotEmpty() }
        return activity to fragment
    }

    private fun rv(fragment: CourseFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.rv)
    private fun adapter(fragment: CourseFragment) = rv(fragment).adapter as CourseAdapter

    /** Scrolls the home list to an adapter position and returns the view shown there. */
    private fun viewAt(fragment: CourseFragment, position: Int): View {
        rv(fragment).scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return rv(fragment).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun homeShowsTheServersProductsAndOpensTheDetail() {
        cacheGrade(11, "高二")
        val (activity, fragment) = startHome()
        assertEquals("高二", fragment.requireView().findViewById<TextView>(R.id.tv_grade).text.toString())
        val adapter = adapter(fragment)
        // grade 11 (高二): the two 高二 courses and the all-grades service
        assertEquals(listOf("高二数学秋季提分课", "高二英语秋季同步课", "学习管家服务（季度）"), adapter.data.map { it.name })
        viewAt(fragment, adapter.headerLayoutCount).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailSellingActivity::class.java.name, intent.component!!.className)
        assertEquals(1001L, intent.getLongExtra("SKU_ID", -1))
    }

    @Test
    fun studyPlanTaskOpensCreatePlan() {
        cacheGrade(11, "高二")
        val (activity, fragment) = startHome()
        val header = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        header.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_action).performClick()
        AppTest.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CreatePlanActivity::class.java.name, intent.component!!.className)
        assertEquals(5001L, intent.getLongExtra("study_plan_class_id", -1))
        assertEquals("数学", intent.getStringExtra("study_plan_subject_name"))
    }

    @Test
    fun aUserWithoutGradeAndProvinceSetsThemBeforeThePlanOpens() {
        val phone = "13900002468"
        AppTest.login(phone)
        // the free 高三 作文 course is paid at once, so its 语文 plan waits on the home page
        val request = Request.Builder().url(BackendServer.start() + "api/cqx-main/app/order/create")
            .header("Authorization", "Bearer " + BackendServer.tokenOf(phone))
            .post("{\"skuIds\":[1003]}".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
        cacheGrade(12, "高三")
        val (activity, fragment) = startHome()
        val tasks = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_action).performClick()
        AppTest.waitFor { BaseDialog.getRunningDialogList().any { it is CustomDialog } }
        val setup = BaseDialog.getRunningDialogList().filterIsInstance<CustomDialog>().last().customView!!

        fun choose(row: Int, option: String) {
            setup.findViewById<View>(row).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val sheet = BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last()
            find(sheet.dialogView, option)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        choose(R.id.rl_dialog_grade, "高三")
        choose(R.id.rl_dialog_province, "浙江")
        assertEquals("高三", setup.findViewById<TextView>(R.id.tv_dialog_grade_value).text.toString())
        setup.findViewById<View>(R.id.tv_dialog_confirm).performClick()

        AppTest.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CreatePlanActivity::class.java.name, intent.component!!.className)
        assertEquals(5003L, intent.getLongExtra("study_plan_class_id", -1))
        assertEquals("浙江", UserInfoManager.mUserInfo!!.currentProvince!!.name)
        val saved = ComInjectorUtil.getComRepository().let { runBlocking { it.getUserInfo() } }.data!!
        assertEquals(listOf("高三", "浙江"), listOf(saved.currentGrade?.name, saved.currentProvince?.name))
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aiCorrectionInitsAnEssayThenOpensTheCamera() {
        cacheGrade(11, "高二")
        val (activity, fragment) = startHome()
        val footer = viewAt(fragment, adapter(fragment).itemCount - 1)
        footer.findViewById<View>(R.id.tvCorrectionAction).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last()
        val view = sheet.customView!!
        view.findViewById<View>(R.id.layoutScore60).performClick()
        view.findViewById<View>(R.id.tvStartCamera).performClick()
        AppTest.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CameraQuestionActivity::class.java.name, intent.component!!.className)
        assertEquals(60, intent.getIntExtra("ai_camera_score", 0))
        assertTrue(intent.getStringExtra("ai_camera_request_id")!!.isNotBlank())
    }

    @Test
    fun aiReportOpensTheEssayHistory() {
        cacheGrade(11, "高二")
        val (_, fragment) = startHome()
        val footer = viewAt(fragment, adapter(fragment).itemCount - 1)
        footer.findViewById<View>(R.id.reportActionLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EssayHistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstStartWithoutAGradeOpensTheGradeChooser() {
        val (activity, _) = startHome()
        AppTest.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChooseGradeActivity::class.java.name, started.intent.component!!.className)
        assertEquals("app1st", started.intent.getStringExtra("choose_learning_from"))
        assertEquals(11, started.requestCode)
    }

    @Test
    fun aChosenGradeOpensNoPopUp() {
        cacheGrade(12, "高三")
        val (activity, _) = startHome()
        AppTest.waitFor { false }
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
