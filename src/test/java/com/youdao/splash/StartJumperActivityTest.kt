/*
 * Runs the launch screen under Robolectric through its consent flow, judging outcomes by
 * preference flags and started intents. A first start shows the privacy text and starts nothing.
 * Agreeing sets privacy_agreed; the teenager dialog's confirm then sets guradian_confirm, and the
 * screen starts MainActivity and finishes. With the flags already set, the screen goes straight
 * on. Declining opens a second dialog whose browse button sets browse_only while privacy_agreed
 * stays false.
 */
package com.youdao.splash

import android.os.Looper
import android.widget.TextView
import com.youdao.splash.activity.MainActivity
import com.youdao.splash.activity.StartJumperActivity
import com.youdao.splash.dialog.PrivacyStep2Dialog
import com.youdao.splash.dialog.TeenagerDialog
import com.youdao.tools.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class StartJumperActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun pointAtBackend() = AppTest.setUp()

    /**
     * setup() runs create through resume, so whatever the screen does on start has happened before
     * the test looks.
     */
    private fun start() = Robolectric.buildActivity(StartJumperActivity::class.java).setup().get()

    @Test
    fun firstStartShowsPrivacyText() {
        val activity = start()
        val text = activity.findViewById<TextView>(R.id.tv_second_content).text.toString()
        assertTrue(text, text.contains("《隐私政策》"))
        assertTrue(activity.findViewById<TextView>(R.id.tv_positive).isShown)
        // Nothing is started yet: the screen waits for the user's choice.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun agreeingReachesMainActivity() {
        val activity = start()
        activity.findViewById<TextView>(R.id.tv_positive).performClick()
        assertTrue(PreferenceUtil.getBoolean("privacy_agreed", false))
        // The cast fails if any dialog other than the teenager dialog came up last after agreeing.
        val teenager = ShadowDialog.getLatestDialog() as TeenagerDialog
        teenager.getPosBtn()!!.performClick()
        // Draining the main looper runs the work the confirm posts before the flag and the start
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PreferenceUtil.getBoolean("guradian_confirm", false))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun secondStartWithConsentGoesStraightOn() {
        PreferenceUtil.putBoolean("privacy_agreed", true)
        PreferenceUtil.putBoolean("teenage_confirm", true)
        PreferenceUtil.putBoolean("guradian_confirm", true)
        val activity = start()
        // With all three flags set, MainActivity is started during setup with no dialog shown.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun declineThenBrowseOnlyGoesOnWithoutConsent() {
        val activity = start()
        activity.findViewById<TextView>(R.id.tv_negative).performClick()
        val step2 = ShadowDialog.getLatestDialog() as PrivacyStep2Dialog
        assertTrue(step2.isShowing)
        step2.findViewById<TextView>(R.id.ke_bt_browse).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PreferenceUtil.getBoolean("browse_only", false))
        // Browsing on without agreeing leaves the consent flag unset.
        assertFalse(PreferenceUtil.getBoolean("privacy_agreed", false))
    }
}
