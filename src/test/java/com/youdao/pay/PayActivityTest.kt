/*
 * Robolectric tests cover the payment sheet and the order success page. The sheet is opened with
 * the same start function that order confirmation uses, and the outcomes are read from toasts and
 * started activities. The first test requires the terms agreement and then tries each payment
 * channel. The second shows that the success page checks the order with the server, and that a
 * pay-success event makes the sheet start the page.
 */
package com.youdao.pay

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quanevan.bean.OrderRequestBody
import com.youdao.pay.activity.OrderSureSuccessActivity
import com.youdao.pay.activity.PayActivity
import com.youdao.pay.event.PaySuccessEvent
import com.youdao.pay.manager.PayIntentManager
import com.youdao.pay.network.PayRepositoryUtil
import com.youdao.splash.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
class PayActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    private fun createOrder(skuId: Long) =
        runBlocking { PayRepositoryUtil.repository.createOrder(OrderRequestBody(listOf(skuId))).data!!.orderNo!! }

    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /**
     * Advances the main looper by the given time. With the default of 0 it runs only the work that
     * is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the payment sheet with the start function order confirmation uses. */
    private fun openPay(orderNo: String): PayActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The amount is in fen, so 12900 is the 129.00 price of product 1005. The later values
        // fill the sheet's product summary.
        PayIntentManager.startPayActivity(host, orderNo, 12900, 1005, "高一物理力学入门", "2005", "赵强", "长期课")
        return Robolectric.buildActivity(PayActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun openSuccess(orderNo: String): OrderSureSuccessActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PayIntentManager.startOrderSuccessActivity(host, orderNo)
        return Robolectric.buildActivity(OrderSureSuccessActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun payingNeedsTheAgreementAndTheStandInsAnswerUnpaid() {
        AppTest.login("13900000201")
        val pay = openPay(createOrder(1005))
        pay.mBinding.tvPaySure.performClick()
        // The replace drops whatever appears between "同意" and "服务" in the toast, so the check
        // holds whatever agreement name the toast includes.
        assertEquals("请先阅读并同意服务条款", toast()!!.replace(Regex("同意.*服务"), "同意服务"))
        // Tapping ivService accepts the terms, which lets the next tap on the pay button get past
        // the agreement check.
        pay.mBinding.ivService.performClick()
        // WeChat (the default): the app is not installed here, the sheet stays open
        pay.mBinding.tvPaySure.performClick()
        // WeChat is the default channel. It is not installed in the test environment, so a toast
        // appears and the sheet stays open.
        assertTrue(AppTest.waitFor { toast() == "未安装微信" })
        assertFalse(pay.isFinishing)
        // Alipay: the stand-in answers "cancelled", the sheet closes without the success page
        pay.mBinding.cslZfbLayout.performClick()
        // The sheet closes only after a delayed post, so each poll idles 300 ms. The failure toast
        // follows, and no success page is started.
        pay.mBinding.tvPaySure.performClick()
        assertTrue(AppTest.waitFor { idle(300); pay.isFinishing })
        assertEquals("支付失败，请重试", toast())
        assertNull(shadowOf(pay).nextStartedActivity)
    }

    @Test
    fun successPageShowsItsContentOnlyWhenTheServerSaysPaid() {
        AppTest.login("13900000202")
        val orderNo = createOrder(1005)
        val unpaid = openSuccess(orderNo)
        // The page asks the server about the order. An unpaid order closes it with an error toast,
        // and its go-study button is never shown.
        assertTrue(AppTest.waitFor { unpaid.isFinishing })
        assertEquals("订单状态异常", toast())
        assertFalse(unpaid.mBinding.tvGoStudy.isShown)

        assertTrue(AppTest.payOrder(orderNo))
        val pay = openPay(orderNo)
        // The sheet reacts to the "paySuccess" bus event with SUCCESS. It finishes only after the
        // 300 ms idle and starts the success page itself.
        LiveEventBus.get<PaySuccessEvent>("paySuccess").post(PaySuccessEvent(PaySuccessEvent.SUCCESS))
        idle(300)
        assertTrue(pay.isFinishing)
        val paid = Robolectric.buildActivity(OrderSureSuccessActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
        assertTrue(AppTest.waitFor { paid.mBinding.tvGoStudy.isShown })
        paid.mBinding.tvGoStudy.performClick()
        // The go-study button starts MainActivity from the application context. The button stays
        // visible afterwards.
        val main = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(View.VISIBLE, paid.mBinding.tvGoStudy.visibility)
    }
}
