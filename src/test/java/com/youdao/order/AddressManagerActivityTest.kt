/*
 * Runs the address book through three screens: AddressManagerActivity lists the addresses,
 * AddressActivity adds, edits or deletes one, and a region sheet picks province, city and
 * district. editor builds the editor from the intent the manager started for a result and runs the
 * given steps on it. It waits for the editor to finish, hands its result intent back to the
 * manager and returns the latest toast. The single test adds, renames and deletes one address in
 * that order, and each step relies on what the step before left on the server.
 */
package com.youdao.order

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youdao.order.activity.AddressActivity
import com.youdao.order.activity.AddressManagerActivity
import com.youdao.order.dialog.region.OptionVH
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddressManagerActivityTest {

    private lateinit var manager: AddressManagerActivity

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /**
     * Unlike a plain idle, this also runs tasks posted with delays of up to 50 ms.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        idle()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun rows() = manager.mBinding.addressList

    private fun data() = (rows().adapter as BaseQuickAdapter<*, *>).data

    /** Runs the address screen the manager started and hands its result back to the manager. */
    private fun editor(fill: AddressActivity.() -> Unit): String? {
        val started = shadowOf(manager).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(AddressActivity::class.java, started.intent).setup().get()
        editor.fill()
        // The latest toast serves as the failure message, so a rejected save shows why the editor
        // never finished.
        assertTrue(toast().toString(), AppTest.waitFor { editor.isFinishing })
        // The manager learns of the change only through this result; the toast is read after it
        // has been delivered.
        shadowOf(manager).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        return toast()
    }

    private fun pickRegion(editor: AddressActivity, vararg names: String) {
        click(editor.mBinding.addressRegionRl)
        val sheet = ShadowDialog.getLatestDialog()
        val options = sheet.findViewById<RecyclerView>(R.id.rcv)
        // Names are picked level by level; each pick loads the next level, which the idle at the
        // top of the loop lets bind.
        names.forEach { name ->
            idle()
            // The options sit in a recycling list, so each index is scrolled into view and bound
            // before its text is compared; first throws if no option carries the name.
            val index = (0 until options.adapter!!.itemCount).first { i ->
                options.scrollToPosition(i); idle()
                (options.findViewHolderForAdapterPosition(i) as OptionVH).textView.text == name
            }
            options.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        }
        // The choice is applied only when the sheet's OK button is pressed.
        sheet.findViewById<View>(R.id.tv_btn_ok).performClick()
    }

    private fun <T : View> row(id: Int): T {
        idle()
        // Only the first row is read, since the test never keeps more than one address.
        return rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
    }

    @Test
    fun addEditAndDeleteAnAddressTheServerKeeps() {
        AppTest.login("13900000501")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The addressShowTips extra asks the manager to show its tips bar, which is awaited next.
        ARouter.getInstance().build("/order/activity/AddressManagerActivity").withBoolean("addressShowTips", true).navigation(host)
        manager = Robolectric.buildActivity(AddressManagerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(AppTest.waitFor { manager.mBinding.rlTips.visibility == View.VISIBLE })

        click(manager.mBinding.addressAddBtn)
        assertEquals("地址添加成功", editor {
            mBinding.tvAddressUsername.setText("张三")
            mBinding.addressUserphone.setText("13912345678")
            pickRegion(this, "北京市", "北京市", "东城区")
            // The editor joins the region names with two spaces, whereas the list row below joins
            // them with one.
            assertEquals("北京市  北京市  东城区", mBinding.addressRegionTv.text.toString())
            mBinding.addressDetail.setText("长安街1号")
            click(mBinding.addressBtnSave)
        })
        assertTrue(AppTest.waitFor { data().size == 1 })
        // The list masks the middle four digits: 13912345678 shows as 139****5678.
        assertEquals("139****5678", row<TextView>(R.id.address_userphone).text.toString())
        assertEquals("北京市 北京市 东城区", row<TextView>(R.id.address_pca).text.toString())
        // The only address is flagged as default.
        assertEquals(View.VISIBLE, row<View>(R.id.address_default).visibility)

        click(row(R.id.address_edit))
        assertEquals("地址修改成功", editor {
            assertEquals("长安街1号", mBinding.addressDetail.text.toString())
            mBinding.tvAddressUsername.setText("李四")
            click(mBinding.addressBtnSave)
        })
        // Polled, because the list refreshes only after the edit result arrives.
        assertTrue(AppTest.waitFor { rows().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.address_username)?.text == "李四" })

        click(row(R.id.address_edit))
        assertEquals("地址删除成功", editor {
            // Deletion starts from the toolbar's right text and takes effect only after the
            // confirmation dialog's sure button.
            click(mBinding.toolbar.rightButtonTextView)
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure))
        })
        assertTrue(AppTest.waitFor { data().isEmpty() })
    }
}
