/*
 * Robolectric tests drive the order detail screen against the app's order and payment repositories
 * and check what the screen shows and starts. Each test logs in with its own account and creates
 * an order through the payment repository. It then opens the screen through the same start
 * function the order list uses and waits for the asynchronous load to fill the binding. The first
 * test moves an order from unpaid to paid with a status event and then opens the manager sheet.
 * The second checks a cancelled order. The third exercises the manager sheet's scroll body
 * directly, with hand-built touch events.
 */
package com.youdao.order

import android.content.ClipboardManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quanevan.bean.OrderRequestBody
import com.youdao.keuirepos.layout.MaxHeightScrollView
import com.youdao.keuirepos.layout.PullDownListener
import com.youdao.aicommon.manager.JumpManager
import com.youdao.order.reposity.InjectorUtil
import com.youdao.order.activity.OrderDetailActivity
import com.youdao.pay.activity.PayActivity
import com.youdao.pay.event.OrderStatusEvent
import com.youdao.pay.network.PayRepositoryUtil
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
class OrderDetailActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /** Opens the order detail with the start function the order list uses. */
    private fun open(orderNo: String): OrderDetailActivity {
        JumpManager.startOrderDetailActivity(orderNo)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Moves the simulated clock forward 600 ms before each tap, so that taps in a test are never
     * at the same instant. It then drains the main looper so that work posted by the click handler
     * has run before the caller asserts.
     */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unpaidThenPaidStudyManagerOrder() {
        AppTest.login("13900000401")
        // Both `!!` make the test fail at once if order creation returns no data or no order
        // number, rather than letting it open a blank screen.
        val orderNo = runBlocking { PayRepositoryUtil.repository.createOrder(OrderRequestBody(listOf(1004L))).data!!.orderNo!! }
        val detail = open(orderNo)
        val b = detail.mBinding
        // The detail loads asynchronously, so the test polls until the state text appears before
        // it reads any other field.
        assertTrue(AppTest.waitFor { b.tvState.text == "待支付" })
        assertEquals(orderNo, b.orderDetailNum.text.toString())
        assertEquals(View.VISIBLE, b.orderDetailLlTimer.visibility)
        // Product 1004 costs 29900 fen, which the screen formats as "299.00" and which is passed
        // on to the payment screen in fen.
        assertTrue(b.tvPayPrice.text.contains("299.00"))
        click(b.tvOrderDetailNumCopy)
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(orderNo, clip.getItemAt(0).text.toString())
        click(b.orderDetailSubmit)
        val pay = shadowOf(detail).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals(29900L, pay.getLongExtra("submitPriceOfFen", -1))
        // The flag is true only because the order contains study-manager goods, and it is what
        // makes the paid page offer the contact-manager button later.
        assertTrue(pay.getBooleanExtra("order_has_study_manager_goods", false))

        // paid elsewhere; the page reloads on the order-status event
        assertTrue(AppTest.payOrder(orderNo))
        // The event carries no order number, so the page has to reload its own order to notice the
        // payment made through AppTest.
        LiveEventBus.get<OrderStatusEvent>("orderStatus").post(OrderStatusEvent())
        assertTrue(AppTest.waitFor { b.tvState.text == "已支付" })
        assertEquals(View.GONE, b.orderDetailSubmit.visibility)
        assertEquals(View.GONE, b.orderDetailLlTimer.visibility)
        assertEquals(View.VISIBLE, b.orderDetailContactManager.visibility)
        click(b.orderDetailContactManager)
        val decor = detail.window.decorView
        // The manager sheet is added to the activity's window rather than to the binding, so its
        // views are looked up from the decor view. The lookups return null until the sheet has
        // loaded.
        assertTrue(AppTest.waitFor { decor.findViewById<TextView>(R.id.tv_manager_name)?.text == "学业管家 周管家" })
        click(decor.findViewById(R.id.tv_resume))
        assertTrue(AppTest.waitFor {
            // Each poll advances the main looper by 20 ms, so that delayed posts from the sheet,
            // such as the resume list load, get a chance to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (decor.findViewById<RecyclerView>(R.id.resume_list)?.adapter?.itemCount ?: 0) > 0
        })
    }

    @Test
    fun cancelledOrderShowsItsStateAndServiceEnd() {
        AppTest.login("13900000402")
        val orderNo = runBlocking { PayRepositoryUtil.repository.createOrder(OrderRequestBody(listOf(1005L))).data!!.orderNo!! }
        runBlocking {
            val repository = InjectorUtil.getOrderRepository()
            // Cancelling takes the order's numeric id, not its order number, so the id is read
            // from a detail fetch first.
            repository.cancelOrder(repository.getOrderDetail(orderNo).data!!.orderInfo!!.id!!)
        }
        val b = open(orderNo).mBinding
        assertTrue(AppTest.waitFor { b.tvState.text == "订单已取消" })
        // The first product row holds the service end time, and the test only checks that it is
        // formatted as yyyy-MM-dd.
        val end = b.rvProduct.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_time_content)
        assertTrue(end.text.toString(), Regex("""\d{4}-\d{2}-\d{2}""").matches(end.text))
    }

    @Test
    fun theManagerSheetsBodyReportsNoPullDownForADragStartedBelowItsTop() {
        val body = MaxHeightScrollView(RuntimeEnvironment.getApplication())
        // The child is 1000 px tall inside a body capped at 200 px, so the body can scroll by up
        // to 800 px.
        body.addView(View(body.context).apply { minimumHeight = 1000 }, 100, 1000)
        body.setMaxHeight(200)
        // The AT_MOST height of 2000 would fit the whole child, so the 200 px result comes from
        // the body's own max-height cap. Layout then pins the body to 100 × 200.
        body.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        body.layout(0, 0, 100, 200)
        var pulled = false
        body.setPullDownListener(object : PullDownListener { override fun onPullDown() { pulled = true } })
        // A scroll offset of 300 shows that the body really scrolls. The touch that follows starts
        // while the body is not at its top.
        body.scrollTo(0, 300)
        assertEquals(300, body.scrollY)
        body.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 100f, 0))
        // The body is back at offset 0 before the finger lifts. Pulled staying false therefore
        // shows that the decision depends on the offset at ACTION_DOWN, not at ACTION_UP.
        body.scrollTo(0, 0)
        body.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50f, 180f, 0))
        assertFalse(pulled)
        // a drag from the top still reports
        body.dispatchTouchEvent(MotionEvent.obtain(20, 20, MotionEvent.ACTION_DOWN, 50f, 100f, 0))
        // This time ACTION_DOWN arrives at offset 0 and the finger moves 80 px down (from 100 to
        // 180), so the listener fires.
        body.dispatchTouchEvent(MotionEvent.obtain(20, 30, MotionEvent.ACTION_UP, 50f, 180f, 0))
        assertTrue(pulled)
    }
}
