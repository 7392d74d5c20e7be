/*
 * Tests the two product list screens against the backend: the subject-filtered list and the coupon
 * list. Each test asks IntentManager to start the screen, takes the intent recorded on the
 * application, and builds the activity from it, so the extras come from the app's own code. names
 * reads the adapter's data. assertFirstRowOpensItsDetail taps the first row and expects a detail
 * intent whose SKU_ID equals that product's id.
 */
package com.youdao.homepage

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youdao.homepage.activity.CommonProductListActivity
import com.youdao.homepage.activity.ProductListActivity
import com.youdao.homepage.model.home.HomeProductEntity
import com.youdao.mine.manager.IntentManager
import com.youdao.selling.ui.activity.ProductDetailSellingActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProductListActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /**
     * Starts made through IntentManager in these tests are read from the application's shadow, not
     * from an activity's.
     */
    private fun startedIntent() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Suppress("UNCHECKED_CAST")
    private fun names(list: RecyclerView) = (list.adapter as BaseQuickAdapter<HomeProductEntity, *>).data.map { it.name }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Tapping the first row opens that product's detail, as the home list does. */
    @Suppress("UNCHECKED_CAST")
    private fun assertFirstRowOpensItsDetail(list: RecyclerView) {
        // 600 ms of looper time lets the list lay out rows, so getChildAt(0) is not null.
        idle(600)
        list.getChildAt(0).findViewById<View>(R.id.item_root).performClick()
        val detail = startedIntent()
        assertEquals(ProductDetailSellingActivity::class.java.name, detail.component!!.className)
        assertEquals((list.adapter as BaseQuickAdapter<HomeProductEntity, *>).data[0].id, detail.getLongExtra("SKU_ID", -1))
    }

    @Test
    fun productListFiltersBySubject() {
        IntentManager.startProductListActivity(0, 0, null)
        val activity = Robolectric.buildActivity(ProductListActivity::class.java, startedIntent()).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recommend_list)
        assertTrue(AppTest.waitFor { names(list).isNotEmpty() })
        // Unfiltered, the backend gives 5 products.
        assertEquals(5, names(list).size)

        activity.findViewById<View>(R.id.filter_item_two).performClick()
        idle(300)
        val options = activity.findViewById<RecyclerView>(R.id.filter_rv)
        // Texts come from laid-out children, so only options on screen are listed; five are
        // expected, with 全部学科 first.
        val texts = (0 until options.childCount).map { options.getChildAt(it).findViewById<android.widget.TextView>(R.id.item_tv) }
        assertEquals(listOf("全部学科", "数学", "英语", "语文", "物理"), texts.map { it.text.toString() })
        (texts[1].parent as View).performClick()
        idle(300)
        // Filtering on 数学 leaves one product, and the filter bar label changes to the subject.
        assertTrue(AppTest.waitFor { names(list) == listOf("高二数学秋季提分课") })
        assertEquals(listOf("高二数学秋季提分课"), names(list))
        assertEquals("数学", activity.findViewById<android.widget.TextView>(R.id.filter_item_two_text).text.toString())

        // the "all" entry lifts the filter again
        activity.findViewById<View>(R.id.filter_item_two).performClick()
        idle(300)
        (options.getChildAt(0) as View).performClick()
        idle(300)
        assertTrue(AppTest.waitFor { names(list).size == 5 })
        assertEquals(5, names(list).size)
        assertFirstRowOpensItsDetail(list)
    }

    @Test
    fun couponProductListShowsTheProducts() {
        IntentManager.startCommonProductListActivity("{\"couponId\":1}", null)
        val activity = Robolectric.buildActivity(CommonProductListActivity::class.java, startedIntent()).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_product_list)
        assertTrue(AppTest.waitFor { names(list).isNotEmpty() })
        assertEquals(5, names(list).size)
        assertFirstRowOpensItsDetail(list)
    }

    @Test
    fun anEmptyNextCouponPageEndsLoadMore() {
        IntentManager.startCommonProductListActivity("{\"couponId\":1}", null)
        val activity = Robolectric.buildActivity(CommonProductListActivity::class.java, startedIntent()).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_product_list)
        assertTrue(AppTest.waitFor { names(list).isNotEmpty() })
        // Idling lets load-more settle after page 1, so the manual trigger below starts from a
        // finished state.
        idle(300)
        val loadMore = (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule
        // The user reaches the footer: page 2 is asked for, and the server has no products on it.
        loadMore.loadMoreToLoading()
        // Waits for the status to leave Loading, then requires End rather than another state; the
        // 5 products from page 1 stay.
        assertTrue(AppTest.waitFor { loadMore.loadMoreStatus != LoadMoreStatus.Loading })
        assertEquals(LoadMoreStatus.End, loadMore.loadMoreStatus)
        assertEquals(5, names(list).size)
    }
}
