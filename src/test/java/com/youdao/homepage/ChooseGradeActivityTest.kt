/*
 * Tests the grade chooser under Robolectric. The main screen's home fragment starts
 * ChooseGradeActivity for a result, and the chooser is built from that same intent. After the
 * chooser finishes, main resumes and the home list is compared with the products for the new
 * grade. One test changes a cached grade from the home header. The other starts with no cached
 * grade, lets main open the chooser itself, and skips it.
 */
package com.youdao.homepage

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youdao.aicommon.home.HomeDialogManager
import com.youdao.homepage.activity.ChooseGradeActivity
import com.youdao.homepage.adapter.CourseAdapter
import com.youdao.homepage.fragment.CourseFragment
import com.youdao.splash.activity.MainActivity
import com.youdao.tools.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChooseGradeActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        // Forgetting the once-only home dialogs gives each test the same start, whatever an
        // earlier test showed.
        HomeDialogManager.getInstance().clearShownOnceDialogs()
        // the server the app used before is the one it uses now
        PreferenceUtil.putString("aicourse_before_dev_mode_base_url", PreferenceUtil.getString("aicourse_dev_mode_base_url", ""))
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals text exactly, or returns
     * null. This lets it serve both as a wait condition and, with !!, as the view to click.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun choosingAGradeFromTheHomeReloadsIt() {
        // Seeding code 11 with 高二 starts the home on that grade, so the switch to 高三 can be seen
        // later.
        PreferenceUtil.putInt("choose_grade_code_cache", 11)
        PreferenceUtil.putString("choose_grade_cache", "高二")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val fragment = main.get().supportFragmentManager
            .findFragmentByTag("/homepage/fragment/CourseFragment") as CourseFragment
        // products is the adapter's live list, so later checks see the reload without fetching the
        // adapter again.
        val products = (fragment.requireView().findViewById<RecyclerView>(R.id.rv).adapter as CourseAdapter).data
        assertTrue(AppTest.waitFor { products.isNotEmpty() })

        fragment.requireView().findViewById<View>(R.id.fl_grade_layout).performClick()
        val started = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(11, started.requestCode)
        assertEquals("home", started.intent.getStringExtra("choose_learning_from"))
        // Pausing and stopping main mirrors the chooser covering it, so the later restart runs the
        // resume path.
        main.pause().stop()

        val chooser = Robolectric.buildActivity(ChooseGradeActivity::class.java, started.intent).setup().visible().get()
        assertTrue(AppTest.waitFor { find(chooser.window.decorView, "高三") != null })
        find(chooser.window.decorView, "高三")!!.performClick()
        // Advancing the looper 200 ms lets work posted after the click run before the finish and
        // result are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(chooser.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)

        // The result goes back with RESULT_OK and null data, so the home cannot read the new grade
        // from result data.
        shadowOf(main.get()).receiveResult(started.intent, Activity.RESULT_OK, null)
        main.restart().start().resume()
        // The wait gives the reload time to finish; assertEquals then repeats the check so a
        // failure prints the actual names.
        assertTrue(AppTest.waitFor { products.map { it.name } == listOf("高三语文作文专项", "学习管家服务（季度）") })
        assertEquals(listOf("高三语文作文专项", "学习管家服务（季度）"), products.map { it.name })
        assertEquals("高三", fragment.requireView().findViewById<TextView>(R.id.tv_grade).text.toString())
    }

    @Test
    fun skippingTheFirstStartChooserTakesSeniorOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        // With no cached grade, main starts the chooser by itself; peeking leaves the intent
        // queued for nextStartedActivityForResult.
        assertTrue(AppTest.waitFor { shadowOf(main.get()).peekNextStartedActivity() != null })
        val started = shadowOf(main.get()).nextStartedActivityForResult
        main.pause().stop()

        val chooser = Robolectric.buildActivity(ChooseGradeActivity::class.java, started.intent).setup().visible().get()
        assertTrue(AppTest.waitFor { find(chooser.window.decorView, "高一") != null })
        // Skip is pressed only once 高一 is on screen, that is, after the options have loaded.
        chooser.findViewById<View>(R.id.iv_choose_learning_skip).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(chooser.isFinishing)
        // Skipping stores code 10 under the key the first test seeds with 11.
        assertEquals(10, PreferenceUtil.getInt("choose_grade_code_cache", -1))

        // No result is delivered here, so resuming alone must make home read the cache and show 高一
        // and its products.
        main.restart().start().resume()
        val fragment = main.get().supportFragmentManager
            .findFragmentByTag("/homepage/fragment/CourseFragment") as CourseFragment
        val products = (fragment.requireView().findViewById<RecyclerView>(R.id.rv).adapter as CourseAdapter).data
        assertTrue(AppTest.waitFor { products.map { it.name } == listOf("学习管家服务（季度）", "高一物理力学入门") })
        assertEquals(listOf("学习管家服务（季度）", "高一物理力学入门"), products.map { it.name })
        assertEquals("高一", fragment.requireView().findViewById<TextView>(R.id.tv_grade).text.toString())
    }
}
