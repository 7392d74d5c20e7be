/*
 * Checks the home screen's update offer against a release published on the test backend. Each test
 * publishes a release by version code and version name, starts MainActivity, and then waits either
 * for the update dialog or for the next started activity. The published release is withdrawn after
 * each test. setUp clears the home dialog manager's INSTANCE field so that each test starts with
 * an empty dialog queue.
 */
package com.youdao.aicommon

import android.widget.TextView
import backend.BackendServer
import com.youdao.aicommon.home.HomeDialogManager
import com.youdao.aicommon.updator.ApkDownloadUtil
import com.youdao.aicommon.utils.getVersionCode
import com.youdao.homepage.activity.ChooseGradeActivity
import com.youdao.splash.activity.MainActivity
import com.youdao.ui.dialog.UpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest
import com.youdao.ui.R as UiR

@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        // A new start of the app: the home's dialog queue (once per process) starts empty.
        HomeDialogManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun withdraw() = BackendServer.withdrawRelease()

    private fun startHome() = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

    private fun updateDialog() = ShadowDialog.getLatestDialog() as? UpdateDialog

    /** The installed version (the manifest's versionCode). */
    private val installed get() = getVersionCode(RuntimeEnvironment.getApplication()).toInt()

    @Test
    fun theHomeOffersANewerReleaseAndItsButtonDownloadsThePackage() {
        // One above the installed version code, so this release counts as newer.
        BackendServer.publishRelease((installed + 1).toString(), "1.1.0", listOf("作文批改更快", "修复已知问题"))
        startHome()
        assertTrue(AppTest.waitFor { updateDialog()?.isShowing == true })
        val dialog = updateDialog()!!
        assertEquals("V1.1.0", dialog.findViewById<TextView>(UiR.id.update_dialog_version).text.toString())
        // The notes are numbered from 1 under a heading line and joined with newlines.
        assertEquals("更新内容：\n1、作文批改更快\n2、修复已知问题", dialog.findViewById<TextView>(R.id.update_content).text.toString())
        dialog.btn!!.performClick()
        assertFalse(dialog.isShowing)
        val downloads = ApkDownloadUtil.getInstance(RuntimeEnvironment.getApplication())
        // The download id recorded by the util is looked up in the shadow DownloadManager to read
        // the requested URI. The URI is the backend base plus a file name built from the version
        // name 1.1.0.
        val request = shadowOf(downloads.getmDownloadManager()).getRequest(downloads.getDownloadId())
        assertEquals(BackendServer.baseUrl + "static/app/pilotage-1.1.0.apk", shadowOf(request).uri.toString())
    }

    @Test
    fun theSameVersionIsNotOfferedAndTheHomeGoesOnToTheGradeChoice() {
        BackendServer.publishRelease(installed.toString(), "1.0.0", listOf("作文批改更快"))
        val main = startHome()
        // An equal version code offers nothing, and the home moves on; the next started activity
        // must be the grade choice.
        assertTrue(AppTest.waitFor { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals(ChooseGradeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(null, updateDialog())
    }
}
