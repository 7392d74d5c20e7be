/*
 * Drives the favourites flow end to end under Robolectric. A video is collected through the
 * repository, the mine tab's collect entry opens the course list, a course row opens its video
 * list, and deleting the video empties both that list and the server's collect list. Taps go
 * through click, which moves the clock and then waits before returning.
 */
package com.youdao.study.plan

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youdao.splash.activity.MainActivity
import com.youdao.study.R
import com.youdao.study.bean.BodyCollectBean
import com.youdao.study.network.StudyRepositoryUtil
import com.youdao.study.ui.activity.CollectActivity
import com.youdao.study.ui.activity.CollectDetailActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CollectTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
    }

    /**
     * Moves the clock 600 ms forward before tapping, so taps made one after another are spaced
     * apart in time. It then goes through AppTest.waitFor with a condition that is already true
     * before returning.
     */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        AppTest.waitFor { true }
    }

    /**
     * A RecyclerView attaches rows only once it is laid out. Measuring it 1080 px wide and at most
     * 4000 px tall makes every row that fits in that height exist as a child.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    /**
     * Text of the view with this id in each laid-out row. mapNotNull drops rows that have no such
     * view.
     */
    private fun RecyclerView.rowTexts(id: Int) =
        (0 until laidOut().childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun favouritesFromTheMineTabListCourseThenVideosAndCancelOne() {
        // a video the user collected while watching (the player's collect call)
        runBlocking {
            // Collects video 900002 of product 1001 with status 1. The list below expects this as
            // its single course and that course's single video.
            StudyRepositoryUtil.getRepository().collectAndCancel(BodyCollectBean(status = 1, productId = 1001, videoId = 900002))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.youdao.splash.R.id.tv_tab_mine).performClick()
        click(main.findViewById(com.youdao.mine.R.id.setting_collect))
        // The intent is taken from the application's record of started activities and then built
        // into a real CollectActivity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CollectActivity::class.java.name, started.component!!.className)

        val list = Robolectric.buildActivity(CollectActivity::class.java, started).setup().get()
        val ry = list.findViewById<RecyclerView>(R.id.ry)
        assertTrue(AppTest.waitFor { ry.adapter?.itemCount == 1 })
        assertEquals(listOf("王磊主讲"), ry.rowTexts(R.id.tv_title))

        click(ry.getChildAt(0))
        val detailIntent = shadowOf(list).nextStartedActivity
        // The row tap passes the collected course's id as a Long, the productId 1001 collected
        // above.
        assertEquals(1001L, detailIntent.getSerializableExtra("product_id"))
        val detail = Robolectric.buildActivity(CollectDetailActivity::class.java, detailIntent).setup().get()
        val videos = detail.findViewById<RecyclerView>(R.id.ry)
        assertTrue(AppTest.waitFor { videos.rowTexts(R.id.tv_video_name).isNotEmpty() })
        assertEquals(listOf("单调性的判断"), videos.rowTexts(R.id.tv_video_name))
        assertEquals("我的收藏", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.tv_title).isShown)

        click(videos.getChildAt(0).findViewById(R.id.tv_delete))
        assertTrue(AppTest.waitFor { videos.rowTexts(R.id.tv_video_name).isEmpty() })
        val left = runBlocking { StudyRepositoryUtil.getRepository().getCollectListData() }
        // orEmpty makes a null data or a null product list count as empty, the same as a list with
        // no entries.
        assertEquals(emptyList<Any>(), left.data?.product.orEmpty())
    }
}
