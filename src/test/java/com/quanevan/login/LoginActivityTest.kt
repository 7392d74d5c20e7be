/*
 * Runs the login screen under Robolectric against the local BackendServer, driving its Compose
 * content through semantics actions rather than a Compose test rule. openLoginFromRoute resolves
 * the login route with ARouter from a plain host activity and builds the activity it would launch.
 * The helpers find nodes by text, fill text fields by order and click, idling the main looper
 * after each action. fillAndLogin types the phone, requests a code, waits for the success toast,
 * types a code chosen by the caller, clicks an icon button and then logs in.
 */
package com.quanevan.login

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.quanevan.login.activity.LoginActivity
import com.quanevan.manager.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val phone = "13912345678"

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    private fun openLoginFromRoute(): LoginActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Under Robolectric navigation only records the start on the host's shadow, so the intent
        // is read back and the activity is built from it by hand.
        ARouter.getInstance().build("/login/ui/activity/LoginOnePassActivity").navigation(host)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    private fun nodes(activity: LoginActivity): List<SemanticsNode> =
        (activity.mBinding.composeView.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)

    private fun LoginActivity.node(text: String) = nodes(this).first {
        // Matches the exact text among the node's text values; first throws if no node matches.
        it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
    }

    private fun LoginActivity.type(index: Int, value: String) {
        // The index counts editable nodes in tree order: fillAndLogin uses 0 for the phone field
        // and 1 for the code field.
        val field = nodes(this).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    private fun LoginActivity.click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Runs queued main-looper tasks so recomposition and posted work finish before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) = AppTest.waitFor(condition = condition)

    private fun LoginActivity.fillAndLogin(code: (String) -> String) {
        type(0, phone)
        click(node("获取验证码"))
        // Goes on only once the code request has reported success by toast.
        assertTrue(waitFor { (ShadowToast.getLatestToast()?.view as? TextView)?.text == "发送成功" })
        // The lambda maps the real code to the one typed, so a test can choose to type a wrong
        // code.
        type(1, code(BackendServer.lastCode(phone)!!))
        // Found by its empty content description, since the node has no text to match.
        click(nodes(this).last {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("")
        })
        click(node("登录"))
    }

    @Test
    fun loginWithTheSentCodeSucceeds() {
        AppTest.logout()
        val activity = openLoginFromRoute()
        activity.fillAndLogin { it }
        assertTrue(waitFor { activity.isFinishing })
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(UserInfoManager.isLogin())
        // The stored session token must be the one the server issued for this phone.
        assertEquals(BackendServer.tokenOf(phone), UserInfoManager.getSessionToken())
    }

    @Test
    fun loginWithAWrongCodeIsRefusedOnScreen() {
        AppTest.logout()
        val activity = openLoginFromRoute()
        // Example: a real code of 99999 becomes 88888 and any other becomes 99999, so the typed
        // code differs from the real one.
        activity.fillAndLogin { code -> if (code == "99999") "88888" else "99999" }
        assertTrue(waitFor { (ShadowToast.getLatestToast()?.view as? TextView)?.text?.contains("验证码错误") == true })
        assertEquals("验证码错误，请重新输入", (ShadowToast.getLatestToast().view as TextView).text.toString())
        // A refused login leaves the screen open and the user signed out.
        assertFalse(activity.isFinishing)
        assertFalse(UserInfoManager.isLogin())
    }
}
