/*
 * Checks the single-click helpers under Robolectric. A second click within the interval is dropped
 * until the shadow clock is advanced. Calls to determineTriggerSingleClick on views of one
 * activity share one timer unless isShareSingleClick is false.
 */
package com.youdao.seniorbase

import android.app.Activity
import android.view.View
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.seniorbase.singleclick.setOnSingleClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SingleClickTest {

    /**
     * Every view in these tests is created on this one activity, so they all belong to the same
     * window.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun clicksWithinTheIntervalAreDropped() {
        var count = 0
        val view = View(activity)
        view.setOnSingleClickListener { count++ }
        view.performClick()
        view.performClick()
        assertEquals(1, count)
        // After 500 ms on the shadow clock the next click passes, so the interval is at most that
        // long.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        view.performClick()
        assertEquals(2, count)
    }

    @Test
    fun viewsOfOneWindowShareTheTimerUnlessAskedNotTo() {
        var count = 0
        val first = View(activity)
        val second = View(activity)
        first.determineTriggerSingleClick { count++ }
        second.determineTriggerSingleClick { count++ }
        // The second view's call is dropped because the first view's call in the same window has
        // already started the shared timer.
        assertEquals(1, count)
        second.determineTriggerSingleClick(isShareSingleClick = false) { count++ }
        assertEquals(2, count)
    }
}
