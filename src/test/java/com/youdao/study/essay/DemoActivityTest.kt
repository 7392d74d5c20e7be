package com.youdao.study.essay

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.youdao.study.ui.activity.DemoActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DemoActivityTest {

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
    }

    private fun DemoActivity.text() = mBinding.textPanel.let { p -> (0 until p.childCount).joinToString("|") { (p.getChildAt(it) as? TextView)?.text?.toString() ?: "" } }

    @Test
    fun demo() {
        val id = Essays.corrected()
        val intent = Intent(RuntimeEnvironment.getApplication(), DemoActivity::class.java).putExtra("ai_camera_request_id", id)
        val a = Robolectric.buildActivity(DemoActivity::class.java, intent).setup().visible().get()
        AppTest.waitFor { a.mBinding.tvDuration.text.isNotEmpty() }
        repeat(10) {
            println("D dur=${a.mBinding.tvDuration.text} pos=${a.mBinding.tvPosition.text} play=${a.mBinding.tvPlay.text} text=${a.text()} toast=${(ShadowToast.getLatestToast()?.view as? TextView)?.text}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(300)
        }
    }
}
