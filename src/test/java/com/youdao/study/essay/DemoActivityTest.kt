/*
 * Plays the demo read-through screen under Robolectric and checks that the question text appears
 * in step with its recording. Only one word is shown at 00:00, and the full text once playback
 * ends, when the position equals the duration. text() joins the text of every TextView in the
 * panel in child order, skipping other children, so assertions see the words as displayed.
 */
package com.youdao.study.essay

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.youdao.study.ui.activity.DemoActivity
import java.time.Duration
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
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class DemoActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login("13900000084")
    }

    private fun DemoActivity.text() = mBinding.textPanel.let { panel ->
        (0 until panel.childCount).joinToString("") { (panel.getChildAt(it) as? TextView)?.text?.toString().orEmpty() }
    }

    @Test
    fun theReadThroughTypesTheQuestionPartAlongItsRecording() {
        // nothing in the app starts this screen: it is opened as its own intent asks
        val intent = Intent(RuntimeEnvironment.getApplication(), DemoActivity::class.java)
            .putExtra("ai_camera_request_id", Essays.corrected())
        val demo = Robolectric.buildActivity(DemoActivity::class.java, intent).setup().visible().get()
        // The play button switching to its pause label marks playback as started.
        assertTrue(AppTest.waitFor { demo.mBinding.tvPlay.text == "暂停" })
        // at 00:00 only the first word is out
        assertEquals("00:00", demo.mBinding.tvPosition.text.toString())
        assertEquals("题", demo.text())
        val duration = demo.mBinding.tvDuration.text.toString()
        // Same-width mm:ss strings compare in time order, so "00:12" > "00:00" checks that the
        // duration is past zero.
        assertTrue(duration, duration > "00:00")
        // the recording plays to its end: every word is out
        assertTrue(AppTest.waitFor(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            demo.mBinding.tvPlay.text == "播放"
        })
        // At the end the position label reads exactly the duration label.
        assertEquals(duration, demo.mBinding.tvPosition.text.toString())
        assertTrue(demo.text(), demo.text().startsWith("题目要求：阅读下面的材料") && demo.text().endsWith("立意要围绕它展开。"))
    }
}
