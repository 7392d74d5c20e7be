/*
 * Opens the settings screens from the mine tab or from IntentManager and checks what their rows
 * start: web pages, the developer screen, login, the dialer, the clipboard and the SMS reminder.
 * openFromMine clicks a row on the real main activity and builds the started activity from the
 * intent that click produced, so every screen gets the extras a user's tap would give it. Web
 * targets are checked through webPage, which takes the next application-level start and requires
 * it to be the routed web view class. click advances the clock 600 ms and drains the looper, while
 * tap sends real touch events through the window.
 */
package com.youdao.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.mine.activity.AboutActivity
import com.youdao.mine.activity.InformationActivity
import com.youdao.mine.activity.MessageNotifyActivity
import com.youdao.mine.activity.ReportActivity
import com.youdao.mine.fragment.MineFragment
import com.youdao.mine.manager.IntentManager
import com.youdao.mine.reposity.InjectorUtil
import com.youdao.splash.activity.MainActivity
import com.youdao.tools.PreferenceUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testsupport.AppTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    private lateinit var main: FragmentActivity

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger tap at the view's place on screen, down and up through the window as a device sends them. */
    private fun tap(activity: Activity, view: View) {
        // getLocationInWindow fills the array with x and y, and half the width and height are
        // added to aim at the centre: a 100×40 view at (20, 10) is hit at (70, 30).
        val at = IntArray(2).also(view::getLocationInWindow)
        // Both events share one down time, so they form a single gesture; each event is recycled
        // after dispatch.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            // Dispatching through the decor view lets the window's hit testing choose the
            // receiver, so unlike performClick a view covered or placed elsewhere would not get
            // the tap.
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the screen that a row of the mine tab starts. */
    private fun <T : Activity> openFromMine(type: Class<T>, row: (MineFragment) -> View): T {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(com.youdao.splash.R.id.tv_tab_mine).performClick()
        click(row(main.supportFragmentManager.findFragmentByTag("/mine/fragment/MineFragment") as MineFragment))
        // The screen is built from the intent the row actually started, so it carries the real
        // extras.
        return Robolectric.buildActivity(type, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * Consumes the next application-level start and asserts that it targets the routed web view
     * before the caller reads its URL extra.
     */
    private fun webPage(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also {
        assertEquals(ARouter.getInstance().build("/web/WebviewActivity").destination!!.name, it.component!!.className)
    }

    @Test
    fun aboutOpensItsLinksAndSixQuickTapsOnTheVersionOpenTheDeveloperScreen() {
        val about = openFromMine(AboutActivity::class.java) { it.mBinding.settingAboutUs }
        val b = about.mBinding
        // The version is read from the about screen's binding as shown.
        assertEquals("1.0.0", b.aboutVersion.text.toString())
        click(b.tvPrivacy)
        assertEquals(HttpConsts.YDLS_YSZC, webPage().getStringExtra(IntentConsts.WEB_URL))
        click(b.tvService)
        assertEquals(HttpConsts.YDLS_FWTK, webPage().getStringExtra(IntentConsts.WEB_URL))

        repeat(5) { click(b.aboutVersionLayout) }
        // A pause of more than a second starts the count again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Each click already moves the clock 600 ms, which stays under the one-second gap. The tap
        // after the pause counts as 1 and leaves the entry hidden, and the five that follow bring
        // the count to 6.
        click(b.aboutVersionLayout)
        assertEquals(View.GONE, b.tvDevMode.visibility)
        repeat(5) { click(b.aboutVersionLayout) }
        assertEquals(View.VISIBLE, b.tvDevMode.visibility)
        // Opening developer mode is also persisted under is_dev_mode_open.
        assertTrue(PreferenceUtil.getBoolean("is_dev_mode_open", false))
        click(b.tvDevMode)
        assertEquals(
            ARouter.getInstance().build("/dev/DevModeActivity").destination!!.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className
        )

        // A tap on the toolbar's "返回" at its place on screen leaves the screen.
        val back = b.toolbarName.findViewById<TextView>(R.id.tv_left)
        assertEquals("返回", back.text.toString())
        tap(about, back)
        assertTrue(about.isFinishing)
    }

    @Test
    fun informationAsksForLoginBeforeThePersonalInformationList() {
        AppTest.logout()
        val info = openFromMine(InformationActivity::class.java) { it.mBinding.settingInformation }
        click(info.mBinding.companyThird)
        val login = shadowOf(info).nextStartedActivityForResult
        // The personal-information row asks for login with REQUEST_ACCOUNT. Once an OK result with
        // that code arrives while logged in, the screen opens the personal-information web page.
        assertEquals(InformationActivity.REQUEST_ACCOUNT, login.requestCode)
        shadowOf(info).clearNextStartedActivities()
        AppTest.login()
        shadowOf(info).receiveResult(login.intent, Activity.RESULT_OK, null)
        assertEquals(HttpConsts.YDLS_GRXX, webPage().getStringExtra(IntentConsts.WEB_URL))
    }

    @Test
    fun contactDialsTheNumberAndCopiesTheMailAddress() {
        val report = openFromMine(ReportActivity::class.java) { it.mBinding.settingReport }
        click(report.mBinding.contentPhone)
        val dial = shadowOf(report).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI is compared against the row's own shown text, so the check holds for
        // whatever number the layout displays.
        assertEquals("tel:" + report.mBinding.contentPhone.text, dial.data.toString())
        click(report.mBinding.contentMail)
        val clipboard = report.getSystemService(ClipboardManager::class.java)
        assertEquals(report.mBinding.contentMail.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun messageSettingsShowAndSwitchTheSmsReminder() {
        // The SMS status asserted below is the one the repository returns for this logged-in
        // number.
        AppTest.login("13900001006")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentManager.startMessageNotifyActivity(host)
        val notify = Robolectric.buildActivity(MessageNotifyActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val check = notify.mBinding.ivSmsCheck
        // The status loads asynchronously into mSmsStatus, so the test waits for it; the icon is
        // then identified by the resource id its drawable was created from.
        assertTrue(AppTest.waitFor { notify.mViewModel.mSmsStatus.value == true })
        assertEquals(R.drawable.user_check_box_on, shadowOf(check.drawable).createdFromResId)
        click(check)
        assertTrue(AppTest.waitFor { notify.mViewModel.mSetSmsStatus.value == true })
        assertEquals(R.drawable.user_check_box_off, shadowOf(check.drawable).createdFromResId)
        // After the toggle, the repository itself reports SMS as disabled, so the click reached
        // the data layer and not only the icon.
        assertFalse(runBlocking { InjectorUtil.getMineRepository().getSmsStatus().data!!.smsEnabled })
    }
}
