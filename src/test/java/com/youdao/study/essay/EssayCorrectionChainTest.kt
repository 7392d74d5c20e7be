/*
 * Walks the essay correction chain under Robolectric, screen by screen: camera, crop, sort, OCR
 * edit form, correction loading, then the explanation. Robolectric only records starts. So
 * launched() finds each next screen on its caller's for-result queue, start() builds it from that
 * intent, and returnTo() feeds its result back to the caller, in the order the app itself uses.
 * The first test ends with the explanation started for the same request id. The other two end the
 * polling early, one through the blocked-words dialog and one with a failure toast, and check the
 * explanation never starts. Photos are real JPEG files in the cache directory, and the class runs
 * with ShadowFileImageDecoder installed.
 */
package com.youdao.study.essay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexboxLayout
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.study.R
import com.youdao.study.ui.activity.CameraCropActivity
import com.youdao.study.ui.activity.CameraOcrActivity
import com.youdao.study.ui.activity.CameraQuestionActivity
import com.youdao.study.ui.activity.CameraSortActivity
import com.youdao.study.ui.activity.EssayCorrectLoadingActivity
import com.youdao.study.ui.activity.EssayExplainActivity
import com.youdao.study.ui.dialog.EssaySensitiveWordsDialog
import java.io.File
import java.time.Duration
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFileImageDecoder::class])
class EssayCorrectionChainTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun settle() = AppTest.settle()

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
        // Camera permission is granted up front so the camera screen does not show its permission
        // card, which the first test checks.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Waits for `from` to start `cls` for a result; earlier starts are passed over. */
    private fun launched(from: Activity, cls: Class<*>): IntentForResult {
        var found: IntentForResult? = null
        AppTest.waitFor {
            // generateSequence stops at the first null, so one poll drains the queue up to the
            // match. Non-matching starts taken along the way are gone for later lookups.
            found = generateSequence { shadowOf(from).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == cls.name }
            found != null
        }
        // The waitFor result is not asserted. A timeout leaves found null and fails here, naming
        // the class that never started.
        return found ?: throw AssertionError("${cls.simpleName} was not started")
    }

    /**
     * Builds the activity from the recorded intent and runs it through resume.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** Hands a finished screen's result back to the screen that started it. */
    private fun returnTo(caller: Activity, started: IntentForResult, finished: Activity) =
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)

    /**
     * Presses the right button of the latest HorizontalButtonDialog; each confirm step in the
     * chain uses one. The cast fails if a different dialog is on top.
     */
    private fun confirmDialog() = (ShadowDialog.getLatestDialog() as HorizontalButtonDialog).rightBtn!!.performClick()

    /**
     * Consumes the application's started intents until it finds the explanation or the queue
     * empties. A true result stops at the first match.
     */
    private fun explanationStarted() = generateSequence { shadowOf(app).nextStartedActivity }
        .any { it.component?.className == EssayExplainActivity::class.java.name }

    /**
     * Null when no toast has been shown or its view is not a TextView.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun jpeg(name: String) = File(app.cacheDir, name).apply {
        // A blank 300×400 bitmap compressed as JPEG at quality 90 gives the gallery and OCR steps
        // a real file to read.
        outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Crops the photo the camera screen has just taken or picked, and hands it back. */
    private fun cropAndReturn(camera: CameraQuestionActivity) {
        val forCrop = launched(camera, CameraCropActivity::class.java)
        val crop = start(CameraCropActivity::class.java, forCrop.intent)
        // The crop view's first child holds the picture. Confirm is pressed only once its drawable
        // has loaded.
        val picture = crop.mBinding.cropImageView.getChildAt(0) as ImageView
        assertTrue(AppTest.waitFor { picture.drawable != null })
        crop.mBinding.btnConfirm.performClick()
        // The crop finishes after its confirm work completes, so finishing is awaited before its
        // result code and intent are read.
        assertTrue(AppTest.waitFor { crop.isFinishing })
        // The camera screen gets the cropped photo only through this delivered result.
        returnTo(camera, forCrop, crop)
        // a moment passes before the next shot, as it does on a device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun photosGoFromTheCameraThroughOcrAndCorrectionToTheExplanation() {
        // what the home page does after the score sheet: essay/init, then the camera route
        val requestId = Essays.started()
        // The camera route is navigated from a bare host so the score and request id arrive as the
        // router puts them, which the next two asserts check.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/study/activity/CameraQuestionActivity")
            .withInt("ai_camera_score", 60).withString("ai_camera_request_id", requestId).navigation(host)
        val camera = start(CameraQuestionActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals(requestId, camera.requestId)
        assertEquals(60, camera.score)
        // the camera works, so the permission card is hidden
        assertFalse(camera.mBinding.tvOpenPermission.isShown)

        // the topic from the camera, the essay from the gallery
        camera.mBinding.btnCapture.performClick()
        // The first photo is the topic. After its crop the step title moves on to step 2, taking
        // essay photos.
        cropAndReturn(camera)
        assertEquals("第2步：拍作文（可多张）", camera.mBinding.tvStepTitle.text.toString())
        camera.mBinding.ivGallery.performClick()
        // The gallery button starts a picker for a result. It is answered by hand with a file Uri
        // to a cache JPEG, as a gallery would, and that photo goes through the crop as well.
        val picker = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg("album.jpg"))))
        cropAndReturn(camera)
        // Two photos: the captured topic and the picked essay page.
        assertEquals(2, camera.mBinding.rvPhotos.adapter!!.itemCount)

        camera.mBinding.tvAdjust.performClick()
        // Adjust opens the sort screen for a result. Recognising there asks for confirmation
        // before OCR is started.
        val sort = start(CameraSortActivity::class.java, launched(camera, CameraSortActivity::class.java).intent)
        sort.mBinding.recognizeLayout.performClick()
        confirmDialog()
        val ocr = start(CameraOcrActivity::class.java, launched(sort, CameraOcrActivity::class.java).intent)
        // the photos are uploaded and recognised; the server's text comes back for editing
        assertTrue(AppTest.waitFor { ocr.mBinding.editContainer.isShown })
        assertEquals("坚持的力量", ocr.mBinding.etTitle.text.toString())
        ocr.mBinding.tvConfirmCorrect.performClick()
        confirmDialog()
        // Confirming correction also passes through a confirm dialog before the loading screen is
        // started.
        val loading = start(EssayCorrectLoadingActivity::class.java, launched(ocr, EssayCorrectLoadingActivity::class.java).intent)
        // The loading screen polls until correction is done, then sets RESULT_OK, starts the
        // explanation and finishes.
        assertTrue(AppTest.waitFor { loading.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(loading).resultCode)
        val explain = shadowOf(loading).nextStartedActivity
        assertEquals(EssayExplainActivity::class.java.name, explain.component!!.className)
        // The request id passes unchanged from the route through every screen to the explanation.
        assertEquals(requestId, explain.getStringExtra("ai_camera_request_id"))
    }

    /** The edit form of an essay's recognised text, opened as the sort screen opens it. */
    private fun editForm(): CameraOcrActivity {
        // Two JPEG paths are passed the way the sort screen passes them, under
        // ai_camera_photo_paths, together with a fresh request id.
        val photos = (1..2).map { jpeg("shot_$it.jpg").absolutePath }
        val ocr = start(CameraOcrActivity::class.java, Intent(app, CameraOcrActivity::class.java)
            .putExtra("ai_camera_request_id", Essays.started())
            .putStringArrayListExtra("ai_camera_photo_paths", ArrayList(photos)))
        // The form is returned only once recognition has filled it, so callers can edit its text
        // at once.
        assertTrue(AppTest.waitFor { ocr.mBinding.editContainer.isShown })
        return ocr
    }

    /** Sends the form for correction and returns the loading screen that polls the result. */
    private fun correct(ocr: CameraOcrActivity): Pair<IntentForResult, EssayCorrectLoadingActivity> {
        ocr.mBinding.tvConfirmCorrect.performClick()
        confirmDialog()
        // The for-result record is kept so returnTo can later hand the loading screen's result
        // back to the form.
        val started = launched(ocr, EssayCorrectLoadingActivity::class.java)
        return started to start(EssayCorrectLoadingActivity::class.java, started.intent)
    }

    @Test
    fun blockedWordsEndThePollingInTheirDialogAndBringBackTheEditForm() {
        val ocr = editForm()
        // Appends a sentence holding two blocked words to the recognised text.
        ocr.mBinding.etContent.setText(ocr.mBinding.etContent.text.toString() + "远离赌博与毒品。")
        val (started, loading) = correct(ocr)
        // The dialog comes up while the loading screen is polling.
        assertTrue(AppTest.waitFor { ShadowDialog.getLatestDialog() is EssaySensitiveWordsDialog })
        val dialog = ShadowDialog.getLatestDialog() as EssaySensitiveWordsDialog
        val words = dialog.findViewById<FlexboxLayout>(R.id.flex_sensitive_words)
        // Each blocked word is its own TextView in the flex layout. The asserted order matches
        // their order in the appended sentence.
        assertEquals(listOf("赌博", "毒品"), (0 until words.childCount).map { (words.getChildAt(it) as TextView).text.toString() })
        dialog.findViewById<TextView>(R.id.tv_back_modify).performClick()
        // Choosing to go back and modify finishes the loading screen right away.
        assertTrue(loading.isFinishing)
        // The result is handed back so the form reacts as it would on a device.
        returnTo(ocr, started, loading)
        // back on the form with the text as typed; nothing opened the explanation
        assertTrue(ocr.mBinding.editContainer.isShown)
        assertTrue(ocr.mBinding.etContent.text.toString().endsWith("远离赌博与毒品。"))
        assertFalse(ocr.isFinishing)
        assertFalse(explanationStarted())
    }

    @Test
    fun aFailedCorrectionEndsThePollingWithAToast() {
        val ocr = editForm()
        // The whole text is replaced with one short sentence, on which correction is expected to
        // fail.
        ocr.mBinding.etContent.setText("坚持就是胜利。")
        val (_, loading) = correct(ocr)
        assertTrue(AppTest.waitFor { loading.isFinishing })
        // The toast is read after the loading screen has finished, and must be the failure
        // message.
        assertEquals("批改失败请重试", toast())
        assertFalse(explanationStarted())
    }
}
