package com.youdao.study.essay

import android.graphics.Bitmap
import com.quanevan.repository.ComInjectorUtil
import com.youdao.homepage.model.EssayInitReq
import com.youdao.homepage.repository.HomeNetWork
import com.youdao.homepage.repository.HomeRepository
import com.youdao.study.bean.essay.EssayOcrRecognizeReq
import com.youdao.study.bean.essay.EssayRemoteImageBean
import com.youdao.study.bean.essay.EssayRequestIdReq
import com.youdao.study.network.StudyRepositoryUtil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Essays of the signed-in user made on the server through the app's own repositories. */
object Essays {

    /** A new essay with a full mark of 60 (what the home page's score sheet starts). */
    fun started(): String = runBlocking {
        HomeRepository.getInstance(HomeNetWork.getInstance()).initEssay(EssayInitReq(60, 0)).data!!
    }

    /** An essay whose two photos (topic, then essay) are uploaded and recognised, not corrected. */
    fun recognised(): String = runBlocking {
        val requestId = started()
        val photos = (1..2).map { i ->
            File(RuntimeEnvironment.getApplication().cacheDir, "essay_photo_$i.jpg").apply {
                outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        val urls = ComInjectorUtil.getComRepository().multiUploadFiles(photos).data!!
        StudyRepositoryUtil.getRepository().recognizeEssayOcr(
            EssayOcrRecognizeReq(requestId, urls.map { EssayRemoteImageBean(it.url, 300, 400) })
        )
        requestId
    }

    /** A recognised essay that has been corrected. */
    fun corrected(): String = recognised().also { id ->
        runBlocking { StudyRepositoryUtil.getRepository().correctEssay(EssayRequestIdReq(id)) }
    }
}
