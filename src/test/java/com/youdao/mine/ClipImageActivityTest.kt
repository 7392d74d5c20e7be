/*
 * Drives the avatar clipping screen under Robolectric, end to end. A 600×400 PNG is written to app
 * storage, and a bare host activity launches the clip screen through IntentManager with request
 * code 7. The intent it captured is used to build the clip activity. After the main looper idles,
 * the test saves and confirms in the dialog. It then checks that the screen finished with
 * RESULT_OK and with a result URI naming a non-empty avatar.png.
 */
package com.youdao.mine

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.youdao.keuirepos.dialog.KeDialogShort
import com.youdao.mine.activity.ClipImageActivity
import com.youdao.mine.manager.IntentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClipImageActivityTest {

    @Test
    fun clippedAvatarIsSavedAndHandedBack() {
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "photo.png")
        // A blank ARGB bitmap compressed as PNG at quality 100 still gives a readable image file,
        // so the clip screen has something to decode.
        photo.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentManager.startClipImageActivity(host, Uri.fromFile(photo), 7)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        val clip = Robolectric.buildActivity(ClipImageActivity::class.java, started.intent).setup().get()
        // Runs the work posted to the main looper, so the drawable checked next has been set by
        // the time it is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(clip.mBinding.clipViewLayout.drawable)

        clip.mBinding.tvClipActivitySave.performClick()
        (ShadowDialog.getLatestDialog() as KeDialogShort).findViewById<android.view.View>(com.youdao.ui.R.id.ke_bt_positive).performClick()
        assertTrue(clip.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(clip).resultCode)
        // The saved file is found through the path of the result intent's data URI; the !! makes
        // the test fail if no URI came back.
        val saved = File(shadowOf(clip).resultIntent.data!!.path!!)
        assertEquals("avatar.png", saved.name)
        assertTrue(saved.length() > 0)
    }
}
