package com.youdao.study.essay

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.youdao.study.ui.activity.EssayExplainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFileImageDecoder::class])
class EssayExplainActivityTest {

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
    }

    private fun open(requestId: String): EssayExplainActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/study/activity/EssayExplainActivity")
            .withString("ai_camera_request_id", requestId).navigation(host)
        return Robolectric.buildActivity(EssayExplainActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
    }

    private fun EssayExplainActivity.status() = mBinding.tvStatus.text.toString()
    private fun EssayExplainActivity.text() = mBinding.textPanel.let { p -> (0 until p.childCount).joinToString("|") { (p.getChildAt(it) as? TextView)?.text?.toString() ?: p.getChildAt(it).javaClass.simpleName } }

    @Test
    fun walkthroughFeedbackAndReport() {
        val id = Essays.corrected()
        val a = open(id)
        AppTest.waitFor { a.status() == "开始讲解" }
        repeat(7) {
            println("STEP rv=${a.mBinding.rvPages.width}x${a.mBinding.rvPages.height} lp=${a.mBinding.rvPages.layoutParams.javaClass.simpleName} root=${a.mBinding.root.width}x${a.mBinding.root.height} ${a.mViewModel.currentStep} status=${a.status()} title=${a.mBinding.tvTitle.text} text=${a.text()} pages=${a.mBinding.rvPages.adapter?.itemCount}")
            a.mBinding.statusContainer.performClick()
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }
        println("DIALOGS " + BaseDialog.getRunningDialogList())
        val sheet = BaseDialog.getRunningDialogList().filterIsInstance<BottomDialog>().last()
        val web = sheet.customView!!.findViewById<android.webkit.WebView>(com.youdao.study.R.id.webViewFeedback)
        println("URL " + shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("_WebViewJavascriptBridge_")
        bridge.javaClass.methods.first { it.name == "_flushMessageQueue" }.apply { isAccessible = true }
            .invoke(bridge, """[{"handlerName":"finishEssayFeedback","callbackId":"cb1","data":{}}]""")
        AppTest.waitFor { a.isFinishing }
        println("FIN " + a.isFinishing + " status=" + a.status())
        println("TOAST " + (ShadowToast.getLatestToast()?.view as? TextView)?.text)
        println("STARTED " + shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
