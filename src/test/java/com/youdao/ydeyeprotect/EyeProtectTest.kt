package com.youdao.ydeyeprotect

import android.app.AlarmManager
import android.os.Looper
import android.widget.TextView
import com.youdao.mine.fragment.MineFragment
import com.youdao.splash.activity.MainActivity
import com.youdao.splash.activity.StartJumperActivity
import com.youdao.splash.dialog.TeenagerDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EyeProtectTest {

    @Before
    fun setUp() {
        AppTest.setUp()
        // A new start of the app: the eye-protection manager (one per process) is made anew.
        EyeProtectManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ShadowAlarmManager.setAutoSchedule(true)
    }

    /** The watch-time reminders on screen (the night reminder may show too, by the clock). */
    private fun reminders() = ShadowDialog.getShownDialogs().filterIsInstance<EyesDialog>()
        .filter { it.isShowing && it.findViewById<TextView>(R.id.tv_title).text.toString() == "用眼时长提醒" }

    private fun idleFor(minutes: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    /** From the first start (privacy agreed) to the mine tab, where the watch-time reminder is switched on. */
    private fun switchOnWatchTimeReminder(): MainActivity {
        val start = Robolectric.buildActivity(StartJumperActivity::class.java).setup().get()
        start.findViewById<TextView>(com.youdao.splash.R.id.tv_positive).performClick()
        (ShadowDialog.getLatestDialog() as TeenagerDialog).getPosBtn()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().visible().get()
        main.findViewById<TextView>(com.youdao.splash.R.id.tv_tab_mine).performClick()
        val mine = main.supportFragmentManager.findFragmentByTag("/mine/fragment/MineFragment") as MineFragment
        mine.mBinding.settingWatchTime.performClick()
        return main
    }

    @Test
    fun theWatchTimeReminderShowsAfterFortyMinutesAndComesBackAfterTheNextForty() {
        switchOnWatchTimeReminder()
        idleFor(39)
        assertEquals(0, reminders().size)
        idleFor(1)
        val dialog = reminders().single()
        assertEquals("已连续使用较长时间，请休息一下眼睛", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<TextView>(R.id.btn_know).performClick()
        assertEquals(0, reminders().size)
        idleFor(40)
        assertEquals(1, reminders().size)
    }

    @Test
    fun noReminderIsScheduledWhileTheSwitchIsOff() {
        val main = switchOnWatchTimeReminder()
        val mine = main.supportFragmentManager.findFragmentByTag("/mine/fragment/MineFragment") as MineFragment
        mine.mBinding.settingWatchTime.performClick()
        val alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)
        assertEquals(null, shadowOf(alarms).peekNextScheduledAlarm())
        idleFor(41)
        assertEquals(0, reminders().size)
    }
}
