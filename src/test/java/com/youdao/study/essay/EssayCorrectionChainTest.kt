package com.youdao.study.essay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import org.robolectric.shadows.ShadowToast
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class EssayCorrectionChainTest {

    @Before
    fun setUp() {
        AppTest.setUp()
        AppTest.login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity!!

    private fun takeAndCrop(camera: CameraQuestionActivity) {
        camera.mBinding.btnCapture.performClick()
        AppTest.waitFor { shadowOf(camera).peekNextStartedActivityForResult() != null }
        val forCrop = shadowOf(camera).nextStartedActivityForResult
        println("INTENT " + forCrop.intent + " " + forCrop.intent.extras?.keySet()?.toList())
        val path = forCrop.intent.getStringExtra("ai_crop_photo_path")!!
        println("PATH " + path + " " + java.io.File(path).exists() + " " + java.io.File(path).length())
        val crop = Robolectric.buildActivity(CameraCropActivity::class.java, forCrop.intent).setup().get()
        val picture = crop.mBinding.cropImageView.getChildAt(0) as ImageView
        AppTest.waitFor { picture.drawable != null }
        println("TOAST " + (ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text)
        crop.mBinding.btnConfirm.performClick()
        AppTest.waitFor { crop.isFinishing }
        assertTrue(crop.isFinishing)
        shadowOf(camera).receiveResult(forCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        idle()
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
        val camera = Robolectric.buildActivity(CameraQuestionActivity::class.java, next(host)).setup().get()
        assertEquals(requestId, camera.requestId)
        assertEquals(60, camera.score)

        takeAndCrop(camera)
        takeAndCrop(camera)
        assertEquals(2, camera.mBinding.rvPhotos.adapter!!.itemCount)

        camera.mBinding.tvAdjust.performClick()
        val forSort = shadowOf(camera).nextStartedActivityForResult
        val sort = Robolectric.buildActivity(CameraSortActivity::class.java, forSort.intent).setup().get()
        sort.mBinding.recognizeLayout.performClick()
        (ShadowDialog.getLatestDialog() as HorizontalButtonDialog).rightBtn!!.performClick()
        val forOcr = shadowOf(sort).nextStartedActivityForResult
        val ocr = Robolectric.buildActivity(CameraOcrActivity::class.java, forOcr.intent).setup().get()
        AppTest.waitFor { ocr.mBinding.editContainer.isShown }
        assertTrue(ocr.mBinding.etContent.text.toString().isNotBlank())
        ocr.mBinding.tvConfirmCorrect.performClick()
        (ShadowDialog.getLatestDialog() as HorizontalButtonDialog).rightBtn!!.performClick()
        AppTest.waitFor { shadowOf(ocr).peekNextStartedActivityForResult() != null }
        val forLoading = shadowOf(ocr).nextStartedActivityForResult
        val loading = Robolectric.buildActivity(EssayCorrectLoadingActivity::class.java, forLoading.intent).setup().get()
        AppTest.waitFor { loading.isFinishing }
        val explain = next(loading)
        assertEquals(EssayExplainActivity::class.java.name, explain.component!!.className)
        assertEquals(requestId, explain.getStringExtra("ai_camera_request_id"))
    }
}
