/*
 * Checks the developer screen reached through the router: typing a server address, rejecting or
 * cancelling one, closing developer mode, reading an answer with a field of unexpected type, and
 * rebinding a button row. openDevScreen builds a bare host activity, navigates to the dev route
 * from it and builds DevActivity from the intent that navigation started. typeServerUrl clicks the
 * server row, fills the dialog's first EditText and confirms; a test then confirms or cancels the
 * dialog that follows. Where requests must be observed, a MockWebServer on a free local port gives
 * every request the same JSON answer.
 */
package com.youdao.aicommon

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.quanevan.login.activity.LoginActivity
import com.quanevan.login.repository.InjectorUtil
import com.quanevan.manager.UserInfoManager
import com.quanevan.pilotage.dev.DevActivity
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.aicommon.dev.DevAdapter
import com.youdao.aicommon.dev.type.SimpleButtonType
import com.youdao.tools.PreferenceUtil
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import com.youdao.ui.R as UiR

@RunWith(RobolectricTestRunner::class)
class DevModeTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
    }

    /**
     * Runs every main-looper task that is due now without moving the clock, so dialog clicks take
     * effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openDevScreen(): DevActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/dev/DevModeActivity").navigation(host)
        return Robolectric.buildActivity(DevActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
    }

    /**
     * Casts the latest dialog to AlertDialog; the cast throws if the latest dialog is of another
     * type.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Types an address into the server row's input and confirms it. */
    private fun DevActivity.typeServerUrl(url: String) {
        findViewById<TextView>(UiR.id.tv_set_url).performClick()
        idle()
        // Searches the dialog's view tree depth-first for the first EditText.
        fun input(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }
        input(dialog().window!!.decorView)!!.setText(url)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun typingAServerAddressMovesTheAppsRequestsThereAndSignsOut() {
        val server = MockWebServer()
        // Every request gets the same success answer with null data, whatever its path.
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                MockResponse().setBody("""{"success":true,"errCode":"0","errMessage":"","data":null}""")
        }
        // Port 0 lets the system choose a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            // The trailing slash is dropped before typing; the app is expected to store the
            // address with exactly one slash.
            val url = server.url("/").toString().trimEnd('/')
            val dev = openDevScreen()
            dev.typeServerUrl(url)
            // Typing leads to a confirming dialog whose message starts with the address plus a
            // slash, and its positive button applies the switch.
            assertTrue(dialog().findViewById<TextView>(android.R.id.message)!!.text.startsWith("$url/"))
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals("$url/", PreferenceUtil.getString("aicourse_dev_mode_base_url", ""))
            assertFalse(UserInfoManager.isLogin())
            // Switching servers signs the user out, starts the login screen and finishes the
            // developer screen.
            assertEquals(LoginActivity::class.java.name, shadowOf(dev).nextStartedActivity.component!!.className)
            assertTrue(dev.isFinishing)
            // A request made through the login repository now reaches this server, which shows the
            // app's client uses the new base.
            runBlocking { InjectorUtil.getLoginRepository().requestCode(AppTest.SEED_PHONE) }
            assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.endsWith("api/cqx-main/app/no-auth/get-verify-code"))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun anAddressWithoutSchemeOrACancelledSwitchLeavesTheServerAsItWas() {
        val before = HttpConsts.BASE_AICOURSE_URL
        val dev = openDevScreen()
        // An address without a scheme is refused with a toast. The well-formed address that
        // follows reaches the confirming dialog, which is then cancelled.
        dev.typeServerUrl("127.0.0.1:9")
        assertEquals("链接格式不正确", ShadowToast.getTextOfLatestToast())
        dev.typeServerUrl("http://127.0.0.1:9")
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(before, HttpConsts.BASE_AICOURSE_URL)
        assertTrue(UserInfoManager.isLogin())
        assertFalse(dev.isFinishing)
    }

    @Test
    fun closingDevModeDropsTheOverridesAndSignsOut() {
        // Developer mode is marked open before the screen starts, so the close row acts on an open
        // state.
        PreferenceUtil.putBoolean("is_dev_mode_open", true)
        val dev = openDevScreen()
        dev.findViewById<TextView>(com.quanevan.pilotage.R.id.tv_close_dev_mode).performClick()
        // Closing developer mode restores the online base URL, clears the flag and signs the user
        // out.
        assertEquals(HttpConsts.AICOURSE_SERVER_BASE_URL_ONLINE, HttpConsts.BASE_AICOURSE_URL)
        assertFalse(PreferenceUtil.getBoolean("is_dev_mode_open", false))
        assertFalse(UserInfoManager.isLogin())
        assertTrue(dev.isFinishing)
    }

    @Test
    fun aFieldOfAnotherTypeInAnAnswerIsReadAsEmptyAndTheRestKept() {
        // orderStatus arrives as an empty string where the client expects another type; orderNo
        // must keep its value while orderStatus reads as null.
        val server = MockWebServer()
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                MockResponse().setBody("""{"success":true,"errCode":"0","errMessage":"","data":{"orderNo":"7","orderStatus":""}}""")
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            // Points the app at this server and confirms the switch in one step.
            openDevScreen().typeServerUrl(server.url("/").toString().trimEnd('/'))
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            val answer = runBlocking { com.youdao.order.reposity.InjectorUtil.getOrderRepository().getOrderDetail("7") }
            assertEquals("7", answer.data!!.orderNo)
            assertNull(answer.data!!.orderStatus)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aButtonRowBoundAgainShowsOnlyItsOwnButtons() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A row with a title and two buttons whose actions are null.
        val rows = DevAdapter(listOf(SimpleButtonType("环境", "测试" to null, "线上" to null)), host)
        val row = rows.onCreateViewHolder(FrameLayout(host), rows.getItemViewType(0))
        rows.onBindViewHolder(row, 0)
        // Binding the same holder twice at position 0 must not add the buttons again; the row
        // keeps exactly one child per pair.
        rows.onBindViewHolder(row, 0)
        assertEquals(2, row.itemView.findViewById<ViewGroup>(UiR.id.ll_buttons).childCount)
    }
}
