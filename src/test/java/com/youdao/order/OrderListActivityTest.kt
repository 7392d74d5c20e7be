/*
 * Robolectric tests cover the "my orders" list, opened through its router path, with real orders
 * created for one account. Twenty-one orders are created: one paid order first, then twenty unpaid
 * ones. The test checks that each order becomes three adapter rows (header, product, footer) and
 * that a page holds 20 orders. The paid order arrives only when the list is scrolled to its end.
 * Finally it taps the footer actions and checks which screen each one starts, with what extras.
 */
package com.youdao.order

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quanevan.bean.OrderRequestBody
import com.youdao.order.activity.OrderDetailActivity
import com.youdao.order.activity.OrderListActivity
import com.youdao.pay.activity.PayActivity
import com.youdao.pay.network.PayRepositoryUtil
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
class OrderListActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    private fun createOrder(skuId: Long) =
        runBlocking { PayRepositoryUtil.repository.createOrder(OrderRequestBody(listOf(skuId))).data!!.orderNo!! }

    /** Opens "my orders" by the route the mine tab's orders row uses. */
    private fun open(): OrderListActivity {
        // ARouter navigation needs a host activity to start from, so an empty Activity is built
        // and its next started intent is replayed into OrderListActivity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/order/activity/OrderActivity").navigation(host)
        return Robolectric.buildActivity(OrderListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Scrolls to the row and advances the looper 50 ms so that its view holder is laid out and
     * bound. Without this, findViewHolderForAdapterPosition returns null for off-screen rows.
     */
    private fun RecyclerView.rowText(position: Int, id: Int): String {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun ordersShowByStatusPageByTwentyAndAnUnpaidOneCanBePaid() {
        AppTest.login("13900000301")
        val paid = createOrder(1001)
        assertTrue(AppTest.payOrder(paid))
        // A 5 ms gap makes the paid order strictly older than the unpaid ones. The list shows it
        // last, on the second page.
        Thread.sleep(5)
        repeat(20) { createOrder(1005) }
        val list = open()
        val rows = list.mBinding.orderList
        // 20 orders of header, product and footer rows
        assertTrue(AppTest.waitFor { rows.adapter!!.itemCount >= 60 })
        // 20 orders × 3 rows = 60 rows on the first page, and exactly 60, which proves the page
        // stopped at twenty orders.
        assertEquals(60, (rows.adapter as BaseQuickAdapter<*, *>).data.size)
        val status = rows.rowText(0, R.id.order_status)
        // An unpaid header shows its countdown as hh:mm:ss in front of the status text.
        assertTrue(status, Regex("\\d\\d:\\d\\d:\\d\\d 待支付").matches(status))
        assertTrue(rows.rowText(1, R.id.product_price).contains("129.00"))
        assertEquals("继续支付", rows.rowText(2, R.id.action))
        // the 21st order comes with the next page
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        // Scrolling to the last row triggers the next page load. The single remaining order adds 3
        // rows, giving 63.
        assertTrue(AppTest.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); (rows.adapter as BaseQuickAdapter<*, *>).data.size == 63 })
        assertEquals("已支付", rows.rowText(60, R.id.order_status))
        assertEquals("查看详情", rows.rowText(62, R.id.action))

        // Row 62 is the paid order's footer, and its action starts the detail screen from the
        // application context, passing the order number as "orderNo".
        rows.findViewHolderForAdapterPosition(62)!!.itemView.findViewById<TextView>(R.id.action).performClick()
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(paid, detail.getStringExtra("orderNo"))
        // Row 2 has been scrolled out of view by now, so rowText scrolls it back and binds it
        // before its action is tapped.
        rows.rowText(2, R.id.action)
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.action).performClick()
        val pay = shadowOf(list).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        // Product 1005 costs 12900 fen, the amount the unpaid footer's pay action passes on.
        assertEquals(12900L, pay.getLongExtra("submitPriceOfFen", -1))
    }
}
