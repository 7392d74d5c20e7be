/*
 * Exercises the mine tab inside the real main activity. Each test opens the tab by clicking its
 * tab view and reaches the fragment through a tag that equals its route path. The tests then drive
 * its rows, dialogs and switches. Clicks go through a helper that moves the shadow clock past the
 * single-click guard and drains the main looper, so every tap is handled before the next
 * assertion. Routed starts are read from the application shadow and direct starts from the main
 * activity's shadow. Route paths are resolved to class names for comparison. AppTest.setUp and
 * AppTest.settle wrap every test.
 */
package com.youdao.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.quanevan.login.activity.LoginActivity
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.mine.activity.AboutActivity
import com.youdao.mine.activity.AccountActivity
import com.youdao.mine.activity.InformationActivity
import com.youdao.mine.activity.ReportActivity
import com.youdao.mine.fragment.MineFragment
import com.youdao.mine.steward.StewardResourcesActivity
import com.youdao.splash.activity.MainActivity
import com.youdao.tools.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /**
     * Assigned by openMineTab; startedFromMain and the for-result checks read this activity's
     * shadow, so the tab must be opened first.
     */
    private lateinit var main: MainActivity

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /** Starts the main screen and selects its mine tab, as a user does. */
    private fun openMineTab(): MineFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(com.youdao.splash.R.id.tv_tab_mine).performClick()
        // A missing fragment or a different fragment under this tag makes the cast throw, which
        // fails the test.
        return main.supportFragmentManager.findFragmentByTag("/mine/fragment/MineFragment") as MineFragment
    }

    /** A click past the single-click guard. */
    private fun click(view: View) {
        // Each click first moves the clock 600 ms, which carries it past the guard; the idle
        // afterwards runs whatever the click posted.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Resolves a route path to the activity class ARouter registered for it; the !! fails the test
     * when the path has no destination.
     */
    private fun routed(path: String) = ARouter.getInstance().build(path).destination!!.name

    /**
     * Routed rows are asserted through the application shadow and direct starts through the main
     * activity's. nextStartedActivity consumes one intent, so each click is checked once and in
     * order.
     */
    private fun startedFromApp() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    private fun startedFromMain() = shadowOf(main).nextStartedActivity

    @Test
    fun mineTabShowsTheAccountAndTheStudyManagerCard() {
        AppTest.login()
        val mine = openMineTab()
        // The name and the card fill in only after data arrives, so the test polls for both rather
        // than asserting right after opening.
        assertTrue(AppTest.waitFor {
            mine.mBinding.studyManagerCard.visibility == View.VISIBLE && mine.mBinding.tvName.text.isNotEmpty()
        })
        assertEquals("小明", mine.mBinding.tvName.text.toString())
        assertEquals(View.VISIBLE, mine.mBinding.tvEdit.visibility)
        val remaining = mine.mBinding.studyManagerCard.findViewById<TextView>(R.id.tvRemaining).text.toString()
        // The message argument prints the remaining-days text if it lacks the 天 unit.
        assertTrue(remaining, remaining.contains("天"))
    }

    @Test
    fun rowsOpenTheirScreens() {
        AppTest.login()
        val b = openMineTab().mBinding
        click(b.rlOrder)
        assertEquals(routed("/order/activity/OrderActivity"), startedFromApp().component!!.className)
        click(b.settingDownload)
        assertEquals(routed("/study/activity/DownloadActivity"), startedFromApp().component!!.className)
        click(b.settingCollect)
        assertEquals(routed("/study/activity/CollectActivity"), startedFromApp().component!!.className)
        click(b.rlPlanReport)
        // The plan-report and library rows open the same resources screen and differ only in the
        // reports extra: true for reports, false for the library.
        startedFromMain().let {
            assertEquals(StewardResourcesActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("reports", false))
        }
        click(b.rlLibrary)
        // A default of true is passed here, so a missing extra would fail the check; only an
        // explicit false passes.
        assertFalse(startedFromMain().getBooleanExtra("reports", true))
        click(b.settingAboutUs)
        assertEquals(AboutActivity::class.java.name, startedFromMain().component!!.className)
        click(b.settingInformation)
        assertEquals(InformationActivity::class.java.name, startedFromMain().component!!.className)
        click(b.settingReport)
        assertEquals(ReportActivity::class.java.name, startedFromMain().component!!.className)
        click(b.tvEdit)
        // The edit link starts the account screen for a result, so the intent is read from the
        // for-result queue.
        shadowOf(main).nextStartedActivityForResult.let {
            assertEquals(AccountActivity::class.java.name, it.intent.component!!.className)
        }
    }

    @Test
    fun guardedRowOpensLoginFirstAndGoesOnAfterIt() {
        AppTest.logout()
        val mine = openMineTab()
        // Each guarded tap must open login for a result with the row's title as its source. The
        // queue is then cleared, so later checks see only later starts.
        fun askLogin() = shadowOf(main).nextStartedActivityForResult.intent.also {
            assertEquals(LoginActivity::class.java.name, it.component!!.className)
            assertEquals("我的订单", it.getStringExtra("source"))
            shadowOf(main).clearNextStartedActivities()
        }
        click(mine.mBinding.rlOrder)
        // A login left without success opens nothing.
        shadowOf(main).receiveResult(askLogin(), Activity.RESULT_CANCELED, null)
        assertNull(startedFromApp())
        click(mine.mBinding.rlOrder)
        val login = askLogin()
        // The user is logged in before the OK result is delivered; the order route is then
        // expected to run on that result.
        AppTest.login()
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null)
        assertEquals(routed("/order/activity/OrderActivity"), startedFromApp().component!!.className)
    }

    @Test
    fun logOutFromTheMoreMenu() {
        AppTest.login()
        val mine = openMineTab()
        assertTrue(AppTest.waitFor { mine.mBinding.studyManagerCard.visibility == View.VISIBLE })
        click(mine.mBinding.ivMore)
        // The sheet's "log out" opens the confirmation; its "确定" signs out.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout))
        val confirm = ShadowDialog.getLatestDialog() as HorizontalButtonDialog
        // The logout confirmation is accepted through leftBtn, whereas the cache dialog below is
        // accepted through rightBtn.
        click(confirm.leftBtn!!)
        assertFalse(UserInfoManager.isLogin())
        // The card hides asynchronously, so it is polled; the name and more-button checks run only
        // after it has gone.
        assertTrue(AppTest.waitFor { mine.mBinding.studyManagerCard.visibility == View.GONE })
        assertEquals(main.getString(R.string.user_login_label), mine.mBinding.tvName.text.toString())
        assertEquals(View.GONE, mine.mBinding.ivMore.visibility)
    }

    @Test
    fun clearCacheEmptiesTheCacheAfterConfirming() {
        val app = RuntimeEnvironment.getApplication()
        // A 4096-byte file gives the cache something to delete; after clearing, the row's summary
        // reads 0MB.
        File(app.cacheDir, "mine-test-cache.bin").writeBytes(ByteArray(4096))
        val mine = openMineTab()
        click(mine.mBinding.settingClearCache)
        val dialog = ShadowDialog.getLatestDialog() as HorizontalButtonDialog
        click(dialog.rightBtn!!)
        assertFalse(File(app.cacheDir, "mine-test-cache.bin").exists())
        assertEquals("0MB", mine.mBinding.settingClearCache.findViewById<TextView>(com.youdao.ui.R.id.title_introduction).text.toString())
    }

    @Test
    fun eyeProtectionSwitchIsSavedAndRefusedInBrowseOnlyMode() {
        val mine = openMineTab()
        // Setting isChecked fires the switch's listener without a click, so the preference can be
        // read back at once.
        mine.mBinding.settingWatchTime.isChecked = true
        assertTrue(PreferenceUtil.getBoolean("eye_night_watch_time", false))
        mine.mBinding.settingWatchTime.isChecked = false
        // With browse_only on, turning the switch on is refused. It flips back off, and the
        // preference stays false even when it is read with a default of true.
        PreferenceUtil.putBoolean("browse_only", true)
        mine.mBinding.settingWatchTime.isChecked = true
        assertFalse(mine.mBinding.settingWatchTime.isChecked)
        assertFalse(PreferenceUtil.getBoolean("eye_night_watch_time", true))
    }

    @Test
    fun mineTabStaysSelectedWhenTheScreenIsRecreated() {
        // The controller is kept so that recreate() can destroy and rebuild the same activity with
        // its saved state, which the selected tab and the visible fragment must survive.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<TextView>(com.youdao.splash.R.id.tv_tab_mine).performClick()
        val recreated = controller.recreate().get()
        assertTrue(recreated.findViewById<TextView>(com.youdao.splash.R.id.tv_tab_mine).isSelected)
        assertFalse(recreated.findViewById<TextView>(com.youdao.splash.R.id.tv_tab_home).isSelected)
        assertFalse(recreated.supportFragmentManager.findFragmentByTag("/mine/fragment/MineFragment")!!.isHidden)
    }
}
