/*
 * Robolectric tests cover order confirmation, opened through its router path with a SKU id in the
 * way the product page's buy button opens it. Each test waits for the real price to load, then
 * taps the subscribe button and checks what follows. An order that is not free opens the payment
 * sheet with its amount, and a free one goes straight to the success page. A product that was
 * already bought shows an error dialog and starts nothing.
 */
package com.youdao.selling

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.quanevan.bean.OrderRequestBody
import com.youdao.pay.activity.OrderSureSuccessActivity
import com.youdao.pay.activity.PayActivity
import com.youdao.pay.network.PayRepositoryUtil
import com.youdao.selling.ui.activity.OrderSureActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class OrderSureActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /** Opens order confirmation by its route, as the product page's buy button does. */
    private fun open(skuId: Long): OrderSureActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The SKU travels as the Long extra "SKU_ID". The intent is replayed from the host because
        // ARouter navigates from the host activity.
        ARouter.getInstance().build("/selling/ui/activity/OrderSureActivity").withLong("SKU_ID", skuId).navigation(host)
        val activity = Robolectric.buildActivity(OrderSureActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The page fetches its price asynchronously, so open returns only after the real price is
        // filled in.
        assertTrue(AppTest.waitFor { activity.mBinding.tvRealPrice.text.isNotEmpty() })
        return activity
    }

    @Test
    fun unpaidOrderOpensPaymentWithItsAmount() {
        AppTest.login("13900000101")
        val activity = open(1005)
        assertTrue(activity.mBinding.tvRealPrice.text.toString(), activity.mBinding.tvRealPrice.text.contains("129"))
        // the service would end the course's period (365 days) after today
        fun serviceEnd() = activity.mBinding.rvProduct.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_time_content)?.text
        assertTrue(AppTest.waitFor { serviceEnd() != null })
        // The expected end is today plus 365 days in LocalDate's ISO yyyy-MM-dd form, for example
        // 2000-01-01 plus 365 days gives 2000-12-31.
        assertEquals(LocalDate.now().plusDays(365).toString(), serviceEnd().toString())
        activity.mBinding.tvSubscribeNow.performClick()
        // Order creation is asynchronous, so the test peeks without consuming the intent until one
        // has been started, then takes it on the next line.
        assertTrue(AppTest.waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertTrue(pay.getStringExtra("orderNo")!!.isNotEmpty())
        assertEquals(12900L, pay.getLongExtra("submitPriceOfFen", -1))
    }

    @Test
    fun freeOrderIsPaidAtOnceAndOpensTheSuccessPage() {
        AppTest.login("13900000102")
        // Product 1003 is free, so subscribing does not open the payment sheet and leads straight
        // to the success page.
        val activity = open(1003)
        activity.mBinding.tvSubscribeNow.performClick()
        assertTrue(AppTest.waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(OrderSureSuccessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun productBoughtMeanwhileShowsThePayErrorDialog() {
        AppTest.login("13900000103")
        val activity = open(1002)
        // bought elsewhere while this page was open
        val orderNo = runBlocking { PayRepositoryUtil.repository.createOrder(OrderRequestBody(listOf(1002L))).data!!.orderNo!! }
        assertTrue(AppTest.payOrder(orderNo))
        activity.mBinding.tvSubscribeNow.performClick()
        // The error dialog is found as the last showing dialog that contains a tv_confirm view,
        // which skips any other dialogs that Robolectric recorded.
        fun errorDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_confirm) != null }
        assertTrue(AppTest.waitFor { errorDialog() != null })
        val title = errorDialog()!!.findViewById<TextView>(R.id.tv_title).text.toString()
        assertTrue(title, title.contains("无需重复购买"))
        // No payment or success screen is started when the dialog is shown instead.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
