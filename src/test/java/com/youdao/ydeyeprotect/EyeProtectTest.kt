/*
 * Runs the app from its first start to the mine tab, then checks the eye-protection alarms through
 * Robolectric's AlarmManager shadow. It covers the watch-time reminder toggled from its settings
 * row and the night alarm set at start. setUp clears the manager's static instance by reflection
 * first, so each test gets a fresh manager and the start-up alarm is set again. Alarms are found
 * by the action of their PendingIntent and fired by sending it, after which the main looper is
 * idled so the receiver can show its dialog.
 */
package com.youdao.ydeyeprotect

import android.app.AlarmManager
import android.os.Looper
import android.widget.TextView
import com.youdao.mine.fragment.MineFragment
import com.youdao.splash.activity.MainActivity
import com.youdao.splash.activity.StartJumperActivity
import com.youdao.splash.dialog.TeenagerDialog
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
import testsupport.AppTest
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class EyeProtectTest {

    private lateinit var mine: MineFragment

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        // A new start of the app: the eye-protection manager (one per process) is made anew.
        EyeProtectManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // From the first start (privacy agreed) to the mine tab.
        val start = Robolectric.buildActivity(StartJumperActivity::class.java).setup().get()
        start.findViewById<TextView>(com.youdao.splash.R.id.tv_positive).performClick()
        (ShadowDialog.getLatestDialog() as TeenagerDialog).getPosBtn()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().visible().get()
        main.findViewById<TextView>(com.youdao.splash.R.id.tv_tab_mine).performClick()
        // The fragment is looked up by its route string, which serves as its fragment tag.
        mine = main.supportFragmentManager.findFragmentByTag("/mine/fragment/MineFragment") as MineFragment
    }

    /**
     * A getter, so it always shadows the AlarmManager of the running test's application.
     */
    private val alarms get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))

    /** The alarm set for this broadcast, if any (the watch-time reminder's by default). */
    private fun alarm(action: String = EyeProtectManager.ACTION_NIGHT_WAIT_60MIN) =
        alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.action == action }

    /** Minutes from now until the watch-time alarm goes off. */
    private fun minutesToNextAlarm() = (alarm()!!.triggerAtMs - System.currentTimeMillis() + 30_000) / 60_000

    /** The watch-time alarm goes off: its broadcast goes out to the app's receiver. */
    @Suppress("DEPRECATION")
    private fun alarmGoesOff() {
        // Sending the PendingIntent delivers the broadcast the alarm would send. Idling the looper
        // then runs the receiver, which shows the reminder.
        alarm()!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The watch-time reminders on screen (the night reminder may show too, by the clock). */
    private fun reminders() = ShadowDialog.getShownDialogs().filterIsInstance<EyesDialog>()
        .filter { it.isShowing && it.findViewById<TextView>(R.id.tv_title).text.toString() == "用眼时长提醒" }

    @Test
    fun theWatchTimeReminderIsDueInFortyMinutesShowsWhenItsAlarmGoesOffAndIsSetAgain() {
        mine.mBinding.settingWatchTime.performClick()
        // minutesToNextAlarm adds 30 s before dividing, so it rounds to the nearest minute. For
        // example, a trigger 39 min 50 s away gives (2390 + 30) / 60 = 40.
        assertEquals(40, minutesToNextAlarm())
        assertEquals(0, reminders().size)
        alarmGoesOff()
        // single fails unless exactly one watch-time reminder is showing. The night reminder,
        // which may show by the clock, is filtered out by its title.
        val dialog = reminders().single()
        assertEquals("已连续使用较长时间，请休息一下眼睛", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<TextView>(R.id.btn_know).performClick()
        assertEquals(0, reminders().size)
        // Dismissing the reminder schedules the next one 40 minutes out.
        assertEquals(40, minutesToNextAlarm())
    }

    @Test
    fun switchingTheReminderOffTakesItsAlarmAway() {
        mine.mBinding.settingWatchTime.performClick()
        // The second click switches the reminder off, after which no alarm carries the watch-time
        // action.
        mine.mBinding.settingWatchTime.performClick()
        assertEquals(null, alarm())
    }

    @Test
    fun theNightAlarmIsSetAtTheStartForTheNextTenOClock() {
        // No click is needed, because the night alarm already exists after setUp's start of the
        // app.
        val at = Calendar.getInstance().apply { timeInMillis = alarm(EyeProtectManager.ACTION_NIGHT_22_TO_6)!!.triggerAtMs }
        assertEquals(listOf(22, 0, 0), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND)))
        // The trigger is at 22:00:00 and lies within the next 24 hours. So it is today's 22:00
        // when the test runs before then, and tomorrow's otherwise.
        assertTrue(at.timeInMillis - System.currentTimeMillis() in 0..24 * 3600_000L)
    }
}
