/*
 * Drives the product detail screen under Robolectric, from route navigation to the buy button, for
 * several SKUs. An unbought product leads to order confirmation with its SKU, and a bought one
 * leads to MainActivity. A product not yet on sale counts down and only shows a toast, and a
 * logged-out user is sent to login. Each test sets login state through AppTest before open(),
 * because the button's target depends on it. Started screens are read off Robolectric's
 * started-intent queues, and each read removes the intent it returns.
 */
package com.youdao.selling

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.quanevan.login.activity.LoginActivity
import com.youdao.selling.ui.activity.KnowledgeVideoActivity
import com.youdao.selling.ui.activity.OrderSureActivity
import com.youdao.selling.ui.activity.ProductIntroActivity
import com.youdao.selling.ui.fragment.KnowledgeVideoLevelFragment
import com.youdao.selling.ui.activity.ProductDetailSellingActivity
import com.youdao.splash.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
class ProductDetailSellingActivityTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    /** Opens the product page the way the home page does (route with SKU_ID). */
    private fun open(skuId: Long): ProductDetailSellingActivity {
        // A bare host gives the router a context to navigate from. Robolectric only records the
        // start, so the intent is taken off the host's shadow and the real screen is built from
        // it, carrying the route's extras as in the app.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/selling/ui/activity/CourseDetailSellingActivity")
            .withLong("SKU_ID", skuId).navigation(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(ProductDetailSellingActivity::class.java, intent).setup().get()
        // The visible content container and a non-empty title are taken as the sign that product
        // data has arrived. Without this wait every test would read an empty layout.
        assertTrue(AppTest.waitFor { activity.mBinding.clContent.visibility == View.VISIBLE && activity.mBinding.tvPageTitle.text.isNotEmpty() })
        return activity
    }

    /**
     * Reads the application's queue of started intents. Each call removes the intent it returns,
     * so a second call sees the next start or null.
     */
    private fun nextStarted(): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun unboughtProductShowsDetailAndBuyOpensOrderConfirmation() {
        // Logged in, so the buy button goes to ordering rather than to login.
        AppTest.login()
        val activity = open(1005)
        assertEquals("高一物理力学入门", activity.mBinding.tvPageTitle.text.toString())
        assertEquals("高一物理(2025年秋季学期)", activity.mBinding.tvProductName.text.toString())
        assertEquals("立即购买", activity.mBinding.tvSubscribe.text.toString())
        // More than one item means the list holds the package head plus at least one module row.
        assertTrue(activity.mBinding.rvKv.adapter!!.itemCount > 1)
        assertEquals(View.VISIBLE, activity.mBinding.groupAuthor.visibility)
        // The start may follow asynchronous work, so the queue is polled. The intent is captured
        // inside also{} because nextStarted() consumes it, and a second call would return null.
        activity.mBinding.tvSubscribe.performClick()
        var started: Intent? = null
        assertTrue(AppTest.waitFor { nextStarted()?.also { started = it } != null })
        assertEquals(OrderSureActivity::class.java.name, started!!.component!!.className)
        // The SKU from the route is passed on unchanged. The -1 default makes a missing extra fail
        // the comparison.
        assertEquals(1005L, started!!.getLongExtra("SKU_ID", -1))
    }

    @Test
    fun boughtProductGoesToStudy() {
        AppTest.login()
        val activity = open(1001)
        assertEquals("已购买，去学习", activity.mBinding.tvSubscribe.text.toString())
        activity.mBinding.tvSubscribe.performClick()
        // Read at once without waiting, so for a bought product the click must start MainActivity
        // synchronously.
        val started = nextStarted()!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun introAndVideoModuleOpenTheirSheets() {
        AppTest.login()
        val activity = open(1001)
        activity.mBinding.tvIntroContent.performClick()
        // Robolectric records the intro start without launching it, so the screen is built by hand
        // from the intent on this activity's shadow.
        val intro = Robolectric.buildActivity(ProductIntroActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("系统梳理函数与导数，配合真题讲练。", intro.mBinding.tvIntro.text.toString())

        // the first module row, under the package head
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Position 1, not 0, because 0 is the package head. The view holder exists only after the
        // idle above has let the list lay out; otherwise the !! fails.
        activity.mBinding.rvKv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val sheet = Robolectric.buildActivity(KnowledgeVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(sheet.mBinding.tvTitle.text.isNotEmpty())
        // The level fragment is attached asynchronously. Each poll advances the main looper 50 ms
        // so transactions and lifecycle run, and its binding is read only once it is resumed.
        assertTrue(AppTest.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); sheet.supportFragmentManager.fragments.any { it is KnowledgeVideoLevelFragment && it.isResumed } })
        val topic = sheet.supportFragmentManager.fragments.filterIsInstance<KnowledgeVideoLevelFragment>().first()
        assertTrue(AppTest.waitFor { (topic.mBinding.recyclerView.adapter?.itemCount ?: 0) > 1 })
        assertTrue(topic.mBinding.tvTitle.text.isNotEmpty())
    }

    @Test
    fun notYetOnSaleCountsDownToTheOpening() {
        AppTest.login()
        val activity = open(1006)
        val first = activity.mBinding.tvSubscribe.text.toString()
        // The label is passed as the failure message, so a mismatch shows what the countdown
        // actually read.
        assertTrue(first, first.startsWith("距开售 ") && first.contains("天"))
        activity.mBinding.tvSubscribe.performClick()
        assertEquals("商品暂未开售", (ShadowToast.getLatestToast().view as TextView).text.toString())
        // The click only shows a toast; no screen is started.
        assertEquals(null, nextStarted())
        // Two seconds of main-looper time pass. The countdown must have rewritten its label by
        // then for the inequality to hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotEquals(first, activity.mBinding.tvSubscribe.text.toString())
    }

    @Test
    fun loggedOutBuyGoesToLogin() {
        AppTest.logout()
        val activity = open(1005)
        activity.mBinding.tvSubscribe.performClick()
        // Read from the activity's shadow straight after the click, so the login start must happen
        // synchronously.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
    }
}
