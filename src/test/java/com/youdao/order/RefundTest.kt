/*
 * Robolectric tests walk the refund flow for a paid order of product 1005. The flow goes from
 * picking products through the application, the refund state on the order page and taking the
 * refund back, to the refund records and deduction sheets. Orders and refunds are set up through
 * the real repositories, and each screen is opened by replaying the intent its start function
 * queues on a host activity. Toasts and dialogs are read through Robolectric's shadows after the
 * main looper has been drained. The last test rebinds a recycled view holder to another row, to
 * check that row contents and tap handling follow the bound product.
 */
package com.youdao.order

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.bean.OrderRequestBody
import com.youdao.aicommon.manager.JumpManager
import com.youdao.order.activity.DeductionsInfoActivity
import com.youdao.order.activity.OrderDetailActivity
import com.youdao.order.activity.RefundRecordActivity
import com.youdao.order.activity.ReturnApplyActivity
import com.youdao.order.activity.ReturnDetailActivity
import com.youdao.order.activity.SelectProductActivity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.order.adapter.RefundProductAdapter
import com.youdao.order.adapter.SelectProductAdapter
import com.youdao.order.bean.order.RefundCreateBody
import com.youdao.order.bean.order.SelectProductModel
import com.youdao.order.bean.order.SelectProductRefundInfo
import com.youdao.order.databinding.OrderItemRefundProductBinding
import com.youdao.order.databinding.OrderItemSelectProductBinding
import com.youdao.order.manager.IntentManager
import com.youdao.order.reposity.InjectorUtil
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RefundTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /**
     * Moves the simulated clock forward 600 ms so taps are never at the same instant, then drains
     * the main looper so the handlers' posted work has run.
     */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the text of the latest toast only when its view is a TextView. Otherwise it gives
     * null, which makes the string assertions fail.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Fetches the order detail directly from the repository, which lets the tests check server
     * state without a screen.
     */
    private fun detail(orderNo: String) = runBlocking { InjectorUtil.getOrderRepository().getOrderDetail(orderNo).data!! }

    /** A paid order of product 1005; its number and numeric id. */
    private fun paidOrder(): Pair<String, Long> {
        // Payment goes through AppTest, so the order is already paid before any refund screen is
        // opened.
        val orderNo = runBlocking { PayRepositoryUtil.repository.createOrder(OrderRequestBody(listOf(1005L))).data!!.orderNo!! }
        assertTrue(AppTest.payOrder(orderNo))
        // Refund screens take the numeric order id, while the order page takes the order number,
        // so both are returned.
        return orderNo to detail(orderNo).orderInfo!!.id!!
    }

    /** The order's select-product screen, opened by its start function, with its one row loaded. */
    private fun selectScreen(orderId: Long): SelectProductActivity {
        val from = host()
        IntentManager.startSelectProductActivity(from, orderId)
        val select = Robolectric.buildActivity(SelectProductActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Polls until the single product row of the order is loaded, because the Next button
        // depends on it.
        assertTrue(AppTest.waitFor { select.mBinding.rvList.adapter?.itemCount == 1 })
        return select
    }

    @Test
    fun applyForARefundThenTakeItBack() {
        AppTest.login("13900000601")
        val (orderNo, orderId) = paidOrder()
        // This host stays alive for the whole test and later starts the return-detail screens.
        val from = host()
        val select = selectScreen(orderId)
        // Next stays disabled until a product is selected.
        assertFalse(select.mBinding.tvSubmit.isEnabled)
        assertEquals("下一步", select.mBinding.tvSubmit.text.toString())
        // ivSelect is the select-all toggle on the binding. With one product, tapping it selects
        // that product.
        click(select.mBinding.ivSelect)
        click(select.mBinding.tvSubmit)
        val apply = Robolectric.buildActivity(ReturnApplyActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        val b = apply.mBinding
        // The application screen loads the refund preview asynchronously. The predicted amount is
        // 129 for this 12900-fen order.
        assertTrue(AppTest.waitFor { b.predictPrice.text.contains("129") })
        assertEquals("提交申请", b.tvSubmit.text.toString())
        // Submitting without a reason is rejected with a toast, and the screen stays open.
        click(b.tvSubmit)
        assertEquals("请选择退款原因", toast())
        click(b.tvReason)
        val reasons = ShadowDialog.getLatestDialog()
        val list = reasons.findViewById<RecyclerView>(R.id.rl_reason)
        shadowOf(Looper.getMainLooper()).idle()
        // The reason dialog's list is bound only after the looper is idled, and only then does it
        // have a view holder at position 2. The choice takes effect when tv_sure is tapped.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        reasons.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("重复购买", b.tvReason.text.toString())
        click(b.tvSubmit)
        // A successful submit closes the screen and shows a success toast.
        assertTrue(AppTest.waitFor { apply.isFinishing })
        assertEquals("提交成功", toast())

        // the order page now shows the refund under review
        JumpManager.startOrderDetailActivity(orderNo)
        val order = Robolectric.buildActivity(OrderDetailActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(AppTest.waitFor { order.mBinding.tvState.text == "退款中..." })
        assertEquals(View.VISIBLE, order.mBinding.cslRefundInfo.visibility)
        assertTrue(order.mBinding.tvRefundPrice.text.contains("129.00"))
        // The refund number is read from the order page's refund info, and that same number opens
        // the return detail.
        val refundNo = order.mBinding.tvRefundNum.text.toString().toLong()
        // Uses the host created at the start of the test, because the application screen has
        // already finished.
        IntentManager.startReturnDetailActivity(from, refundNo, orderId, 1005)
        val returnDetail = Robolectric.buildActivity(ReturnDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertTrue(AppTest.waitFor { returnDetail.mBinding.tvSubmit.text == "撤销申请" })
        assertEquals("重复购买", returnDetail.mBinding.tvReasonName.text.toString())
        click(returnDetail.mBinding.tvSubmit)
        assertTrue(AppTest.waitFor { returnDetail.isFinishing })
        assertEquals("撤销成功", toast())
        // Taking the refund back returns the server order to status 3, the same status the order
        // list tests treat as paid.
        assertEquals(3, detail(orderNo).orderStatus)

        // a taken-back refund offers the customer service instead
        IntentManager.startReturnDetailActivity(from, refundNo, orderId, 1005)
        val undone = Robolectric.buildActivity(ReturnDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // After the refund is taken back, the return detail's button changes from withdrawing the
        // refund to contacting customer service. Tapping it opens a call dialog.
        assertTrue(AppTest.waitFor { undone.mBinding.tvSubmit.text == "联系客服" })
        click(undone.mBinding.tvSubmit)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("呼叫", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ke_bt_positive).text.toString())
    }

    @Test
    fun aRefundTakenBackIsListedInTheRecordsThatItsDetailLinks() {
        AppTest.login("13900000603")
        val (orderNo, orderId) = paidOrder()
        val repository = InjectorUtil.getOrderRepository()
        // The refund is created and cancelled through the repository, so the return detail opens
        // on a taken-back refund without going through the screens.
        runBlocking { repository.createRefund(RefundCreateBody(orderId, 3, 12900, listOf(1005L))) }
        // The refund number comes back as a string in the order detail and is converted to the
        // Long that the start function needs.
        val refundNo = detail(orderNo).refundInfo!!.refundNo!!.toLong()
        runBlocking { repository.cancelRefund(refundNo) }
        val from = host()
        IntentManager.startReturnDetailActivity(from, refundNo, orderId, 1005)
        val returnDetail = Robolectric.buildActivity(ReturnDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The records link is the toolbar's right-hand text button. It is filled in only after the
        // detail loads, so the test waits for its text.
        val link = returnDetail.mBinding.toolbar.rightButtonTextView
        assertTrue(AppTest.waitFor { link.text.toString() == "退款记录" })
        click(link)
        val record = Robolectric.buildActivity(RefundRecordActivity::class.java, shadowOf(returnDetail).nextStartedActivity).setup().get()
        // The records screen lists exactly the one taken-back refund.
        assertTrue(AppTest.waitFor { record.mBinding.rvList.adapter?.itemCount == 1 })
    }

    @Test
    fun refundRecordAndDeductionSheetsShowTheProduct() {
        AppTest.login("13900000602")
        val (_, orderId) = paidOrder()
        val from = host()
        IntentManager.startReturnRecordActivity(from, orderId, 1005)
        val record = Robolectric.buildActivity(RefundRecordActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertTrue(AppTest.waitFor { record.mBinding.tvProductTitle.text == "高一物理力学入门" })
        // The order has no refunds yet, so the records screen shows the product title with an
        // empty list.
        assertEquals(0, record.mBinding.rvList.adapter!!.itemCount)

        val preview = runBlocking {
            // The deduction sheet is started with a preview product built by the repository, not
            // loaded by the screen itself.
            InjectorUtil.getOrderRepository().refundPreview(com.youdao.order.bean.order.RefundPreviewBody(orderId, mutableListOf(1005L))).data!!
        }
        IntentManager.startDeductionsInfoActivity(from, preview.productInfos[0], false)
        val bill = Robolectric.buildActivity(DeductionsInfoActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertEquals("高一物理力学入门", bill.mBinding.tvProductTitle.text.toString())
        assertEquals("预计退款金额", bill.mBinding.tvReturnHint.text.toString())
        assertTrue(bill.mBinding.predictPrice.text.contains("129"))
        // no video cost: the bill's video rows are hidden with their group
        assertEquals(View.GONE, bill.mBinding.billView.findViewById<View>(R.id.group_kv).visibility)
        assertFalse(bill.mBinding.billView.findViewById<View>(R.id.tv_kv_deduce).isShown)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aReusedRowShowsAndTakesTapsForItsOwnProduct() {
        AppTest.login("13900000604")
        val select = selectScreen(paidOrder().second)
        val list = select.mBinding.rvList
        val choices = list.adapter as SelectProductAdapter
        val product = choices.data[0]
        // the screen's model can travel as a Serializable extra
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(SelectProductModel(choices.data))
        // Adds a second product with a different id, no authors and a refund option that is not
        // allowed, so it differs from row 0 in every field checked below.
        choices.addData(product.copy(id = 1, authors = emptyList(), productRefundOption = SelectProductRefundInfo(false, "已学习")))
        shadowOf(Looper.getMainLooper()).idle()
        val choiceRow = list.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<OrderItemSelectProductBinding>
        assertTrue(choiceRow.dataBinding!!.tvTeacher.text.isNotEmpty())
        // Binding row 0's holder to position 1 has to clear the teacher text, because the second
        // product has no authors. Stale text would mean the binder only sets the field when it has
        // a value.
        choices.onBindViewHolder(choiceRow, 1)
        assertEquals("", choiceRow.dataBinding!!.tvTeacher.text.toString())
        // Binding back to position 0 before tapping checks that the click acts on the product
        // currently bound to the holder.
        choices.onBindViewHolder(choiceRow, 0)
        click(choiceRow.itemView)
        assertTrue(product.isSelect)
        assertTrue(select.mBinding.tvSubmit.isEnabled)

        click(select.mBinding.tvSubmit)
        val apply = Robolectric.buildActivity(ReturnApplyActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        val products = apply.mBinding.rvProduct
        assertTrue(AppTest.waitFor { products.adapter?.itemCount == 1 })
        val refunds = products.adapter as RefundProductAdapter
        // The same reuse check on the application screen's product list, with a copy that has no
        // authors.
        refunds.addData(refunds.data[0].copy(id = 1, authors = emptyList()))
        shadowOf(Looper.getMainLooper()).idle()
        val refundRow = products.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<OrderItemRefundProductBinding>
        assertTrue(refundRow.dataBinding!!.tvTeacher.text.isNotEmpty())
        refunds.onBindViewHolder(refundRow, 1)
        assertEquals("", refundRow.dataBinding!!.tvTeacher.text.toString())
    }
}
