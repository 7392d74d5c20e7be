package com.youdao.study.essay

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.youdao.study.R
import com.youdao.study.ui.activity.EssayHistoryActivity
import com.youdao.study.ui.adapter.EssayHistoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFileImageDecoder::class])
class EssayHistoryActivityTest {

    @Before
    fun setUp() = AppTest.setUp()

    private fun open(): EssayHistoryActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/study/activity/EssayHistoryActivity").navigation(host)
        return Robolectric.buildActivity(EssayHistoryActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
    }

    private val EssayHistoryActivity.adapter get() = mBinding.recyclerView.adapter as EssayHistoryAdapter

    @Test
    fun pagesAndMonthFilter() {
        AppTest.login("13900000081")
        repeat(21) { Essays.recognised() }
        val a = open()
        AppTest.waitFor { a.adapter.data.isNotEmpty() }
        println("H1 " + a.adapter.data.size + " " + a.mBinding.tvMonthCount.text + " " + a.mBinding.tvMonthTipsTop.text + " " + a.mBinding.tvMonth.text)
        a.mBinding.recyclerView.scrollToPosition(a.adapter.itemCount - 1)
        AppTest.waitFor { a.adapter.data.size > 20 }
        println("H2 " + a.adapter.data.size)
        a.mBinding.monthSelector.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last()
        val months = sheet.customView!!.findViewById<RecyclerView>(R.id.rvMonth)
        println("M " + months.adapter?.itemCount + " " + months.childCount)
        months.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        AppTest.waitFor { a.adapter.data.isEmpty() }
        println("H3 " + a.adapter.data.size + " " + a.mBinding.tvMonth.text + " " + a.mBinding.tvMonthCount.text)
    }
}
