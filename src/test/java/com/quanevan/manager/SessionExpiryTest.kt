/*
 * Checks that a signed-in user is signed out once the server rejects the session. It logs in the
 * seed user, expires that user's sessions on BackendServer, opens MainActivity on tab 2 and waits
 * for the login state to clear.
 */
package com.quanevan.manager

import android.content.Intent
import backend.BackendServer
import com.youdao.aicommon.consts.IntentConsts
import com.youdao.splash.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() = AppTest.setUp()

    @Test
    fun aRequestAnsweredWith12010SignsTheUserOut() {
        AppTest.login()
        assertTrue(UserInfoManager.isLogin())
        // Expiring after login leaves the app holding a token the server no longer accepts.
        BackendServer.expireSessions(AppTest.SEED_PHONE)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(IntentConsts.TAB_NUM, 2)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The sign-out comes asynchronously, so the state is polled before the final check.
        assertTrue(AppTest.waitFor { !UserInfoManager.isLogin() })
        assertFalse(UserInfoManager.isLogin())
    }
}
