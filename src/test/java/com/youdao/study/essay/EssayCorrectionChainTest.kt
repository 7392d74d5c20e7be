package com.youdao.study.essay

import android.Manifest
import android.app.Activity
import android.widget.ImageView
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.homepage.model.EssayInitReq
import com.youdao.homepage.repository.HomeNetWork
import com.youdao.homepage.repository.HomeRepository
import com.youdao.study.ui.activity.CameraCropActivity
import com.youdao.study.ui.activity.CameraOcrActivity
import com.youdao.study.ui.activity.CameraQuestionActivity
import com.youdao.study.ui.activity.CameraSortActivity
import com.youdao.study.ui.activity.EssayCorrectLoadingActivity
import com.youdao.study.ui.activity.EssayExplainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFileImageDecoder::class])
class EssayCorrectionChainTest {

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Waits for `from` to start `cls` for a result; earlier starts are passed over. */
    private fun launched(from: Activity, cls: Class<*>): IntentForResult {
        var found: IntentForResult? = null
        AppTest.waitFor {
            found = generateSequence { shadowOf(from).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == cls.name }
            found != null
        }
        return found ?: throw AssertionError("${cls.simpleName} was not started")
    }

    private fun <T : Activity> start(cls: Class<T>, started: IntentForResult): T =
        Robolectric.buildActivity(cls, started.intent).setup().get()

    private fun confirm() = (ShadowDialog.getLatestDialog() as HorizontalButtonDialog).rightBtn!!.performClick()

    private fun takeAndCrop(camera: CameraQuestionActivity) {
        camera.mBinding.btnCapture.performClick()
        val forCrop = launched(camera, CameraCropActivity::class.java)
        val crop = start(CameraCropActivity::class.java, forCrop)
        val picture = crop.mBinding.cropImageView.getChildAt(0) as ImageView
        AppTest.waitFor { picture.drawable != null }
        crop.mBinding.btnConfirm.performClick()
        AppTest.waitFor { crop.isFinishing }
        shadowOf(camera).receiveResult(forCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // a moment passes before the next shot, as it does on a device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun photosGoThroughOcrAndCorrectionToTheExplanation() {
        val requestId = runBlocking {
            HomeRepository.getInstance(HomeNetWork.getInstance()).initEssay(EssayInitReq(60, 0)).data!!
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/study/activity/CameraQuestionActivity")
            .withInt("ai_camera_score", 60)
            .withString("ai_camera_request_id", requestId)
            .navigation(host)
        val camera = Robolectric.buildActivity(CameraQuestionActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        assertEquals(requestId, camera.requestId)
        assertEquals(60, camera.score)

        takeAndCrop(camera)
        takeAndCrop(camera)
        assertEquals(2, camera.mBinding.rvPhotos.adapter!!.itemCount)

        camera.mBinding.tvAdjust.performClick()
        val sort = start(CameraSortActivity::class.java, launched(camera, CameraSortActivity::class.java))
        sort.mBinding.recognizeLayout.performClick()
        confirm()
        val ocr = start(CameraOcrActivity::class.java, launched(sort, CameraOcrActivity::class.java))
        AppTest.waitFor { ocr.mBinding.editContainer.isShown }
        assertTrue(ocr.mBinding.etContent.text.toString().isNotBlank())
        ocr.mBinding.tvConfirmCorrect.performClick()
        confirm()
        val loading = start(EssayCorrectLoadingActivity::class.java, launched(ocr, EssayCorrectLoadingActivity::class.java))
        AppTest.waitFor { loading.isFinishing }
        val explain = shadowOf(loading).nextStartedActivity
        assertEquals(EssayExplainActivity::class.java.name, explain.component!!.className)
        assertEquals(requestId, explain.getStringExtra("ai_camera_request_id"))
    }
}
