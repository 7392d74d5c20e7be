/*
 * Runs the essay photo OCR flow for one requestId and reports every outcome as a CameraOcrEvent.
 * startOcrFlow first clears the session's upload cache if the photo set changed. It then uploads
 * only the photos not yet cached, sends the cached URLs in photo order for recognition, and polls
 * for the result every POLL_DELAY ms until the status is success or failure. The upload cache
 * lives in the EssayOcrSessionManager session for that requestId. pollGeneration and pollJob are
 * the shared state that keeps old polls from posting results. submitEditedTextAndCorrect is a
 * separate path: it saves the edited text, and only after that succeeds does it start the
 * correction.
 */
package com.youdao.study.ui.viewmodel

import com.quanevan.repository.ComInjectorUtil
import com.quanevan.repository.ComRepository
import com.youdao.aicommon.utils.ImgCompressUtils
import com.youdao.seniorbase.base.BaseViewModel
import com.youdao.seniorbase.event.SingleLiveEvent
import com.youdao.study.bean.essay.EssayOcrEditReq
import com.youdao.study.bean.essay.EssayOcrRecognizeReq
import com.youdao.study.bean.essay.EssayRemoteImageBean
import com.youdao.study.bean.essay.EssayRequestIdReq
import com.youdao.study.manager.EssayOcrSessionManager
import com.youdao.study.manager.UploadedEssayImage
import com.youdao.study.network.StudyRepository
import com.youdao.study.network.StudyRepositoryUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.io.File

/**
 * OCR 识别结果轮询 ViewModel。
 *
 * 职责：
 * - 创建/复用 Session（requestId 维度）
 * - 拍完多张照片 -> 上传到图床
 * - 调用识别 -> 轮询获取 OCR 结果
 * - 提交编辑后的文本后发起批改，并触发 StartCorrectLoading
 */
class CameraOcrViewModel : BaseViewModel() {

    /**
     * Carries results, failures and toasts to the observer. Errors with TOKEN_EXPIRED_CODE post
     * nothing here, in every handler except the editEssayOcr one, which compares against the same
     * constant through the class name.
     */
    val event = SingleLiveEvent<CameraOcrEvent>()
    private val commonRepository: ComRepository by lazy {
        ComInjectorUtil.getComRepository()
    }
    private val studyRepository: StudyRepository by lazy {
        StudyRepositoryUtil.getRepository()
    }
    /**
     * Holds only the delay-then-repoll coroutine, not the network request itself, so cancelling it
     * cannot stop a request already in flight.
     */
    private var pollJob: Job? = null
    /**
     * Increased by stopPolling. Each poll records the value it started with and ignores its
     * response or error if the value has changed since, which silences requests that cancelling
     * pollJob cannot reach.
     */
    private var pollGeneration = 0


    fun startOcrFlow(requestId: String, photoPaths: List<String>) {
        if (requestId.isBlank() || photoPaths.isEmpty()) {
            event.postValue(CameraOcrEvent.OcrFailed) //提前拦截错误返回
            return
        }

        // The reset must run before the upload: otherwise a cached URL from a previous photo set
        // could be reused for a path that now points to a new picture.
        resetSessionIfPhotosChanged(requestId, photoPaths)
        uploadPendingImages(requestId, photoPaths)
    }

    fun submitEditedTextAndCorrect(
        requestId: String,
        topic: String,
        title: String,
        content: String
    ) {
        if (requestId.isBlank()) {
            return
        }
        // startCorrect runs only from the success callback, so a failed save never triggers a
        // correction.
        launchResult(
            {
                studyRepository.editEssayOcr(
                    EssayOcrEditReq(
                        requestId = requestId,
                        topic = topic,
                        title = title,
                        content = content
                    )
                )
            },
            { error ->
                if (error.code != CameraOcrViewModel.TOKEN_EXPIRED_CODE) {
                    event.postValue(CameraOcrEvent.Toast("网络异常，请稍后重试"))
                }
            },
            true,
            false
        ) {
            startCorrect(requestId)
        }
    }

    fun stopPolling() {
        pollGeneration++
        pollJob?.cancel()
        pollJob = null
    }

    /**
     * Uploads only what is missing, so calling again with the same photos skips straight to
     * recognition with the cached URLs.
     */
    private fun uploadPendingImages(requestId: String, photoPaths: List<String>) {
        val session = EssayOcrSessionManager.getOrCreate(requestId)
        // Drops blank paths, files that no longer exist and files already cached. For example,
        // with paths a, b, c where a is cached and c was deleted, only b is uploaded.
        val pendingFiles = photoPaths
            .asSequence()
            .filter { it.isNotBlank() }
            .map { File(it) }
            .filter { it.exists() }
            .filterNot { session.uploadedImageMap.containsKey(it.absolutePath) }
            .toList()

        // Nothing left to upload means every photo is already cached or some are missing. For
        // example, with two paths and the second file deleted, the ordered list has 1 entry
        // instead of 2, which gives null and OcrFailed.
        if (pendingFiles.isEmpty()) {
            val uploadedImages = getOrderedUploadedImages(requestId, photoPaths)
            if (uploadedImages == null) {
                event.postValue(CameraOcrEvent.OcrFailed)
            } else {
                recognizeEssayOcr(requestId, uploadedImages)
            }
            return
        }

        launchResult(
            {
                commonRepository.multiUploadFiles(pendingFiles)
            },
            { error ->
                if (error.code != TOKEN_EXPIRED_CODE) {
                    event.postValue(CameraOcrEvent.OcrFailed)
                }
            },
            false,
            false
        ) { mediaUrls ->
            val safeMediaUrls = mediaUrls.orEmpty()

            // URLs are paired with files by index, so the count must match exactly. A short list
            // fails the whole batch rather than caching part of it.
            if (safeMediaUrls.size != pendingFiles.size) {
                event.postValue(CameraOcrEvent.OcrFailed)
                return@launchResult
            }
            pendingFiles.forEachIndexed { index, imageFile ->
                val uploadedImageUrl = safeMediaUrls.getOrNull(index)?.url
                if (uploadedImageUrl.isNullOrBlank()) {
                    event.postValue(CameraOcrEvent.OcrFailed)
                    return@launchResult
                }

                val imageSize = ImgCompressUtils.getImageSize(imageFile)
                // Keyed by absolute path, the same key used by the filter above and the first
                // lookup in getOrderedUploadedImages.
                session.uploadedImageMap[imageFile.absolutePath] = UploadedEssayImage(
                    localPath = imageFile.absolutePath,
                    imageUrl = uploadedImageUrl,
                    width = imageSize!!.getOrNull(0) ?: 0,
                    height = imageSize.getOrNull(1) ?: 0
                )
            }

            val recognizeReadyImages = getOrderedUploadedImages(requestId, photoPaths) //再次校验是否全部上传服务器
            if (recognizeReadyImages == null) {
                event.postValue(CameraOcrEvent.OcrFailed)
            } else {
                recognizeEssayOcr(requestId, recognizeReadyImages)
            }
        }
    }

    //照片变化后，清理已上传的缓存映射并更新照片签名
    private fun resetSessionIfPhotosChanged(requestId: String, photoPaths: List<String>) {
        val session = EssayOcrSessionManager.getOrCreate(requestId)
        val signature = EssayOcrSessionManager.buildPhotoSignature(photoPaths)
        // A different signature means a new photo set, so all cached uploads for this requestId
        // are discarded before uploading.
        if (session.photoSignature != signature) {
            session.uploadedImageMap.clear()
            session.photoSignature = signature
        }
    }

    private fun recognizeEssayOcr(requestId: String, uploadedImages: List<UploadedEssayImage>) {
        launchResult(
            {
                studyRepository.recognizeEssayOcr(
                    EssayOcrRecognizeReq(
                        requestId = requestId,
                        imageList = uploadedImages.map { image ->
                            EssayRemoteImageBean(
                                imageUrl = image.imageUrl,
                                width = image.width,
                                height = image.height
                            )
                        }
                    )
                )
            },
            { error ->
                if (error.code != TOKEN_EXPIRED_CODE) {
                    event.postValue(CameraOcrEvent.OcrFailed)
                }
            },
            false,
            false
        ) {
            startPollingOcrResult(requestId)
        }
    }

    private fun startPollingOcrResult(requestId: String) {
        // Bumps the generation before the first poll, so any poll loop still running for an
        // earlier recognition stops posting.
        stopPolling()
        pollOcrResultOnce(requestId)
    }

    private fun pollOcrResultOnce(requestId: String) {
        val generation = pollGeneration
        launchResult(
            {
                studyRepository.getEssayOcrRecognizeResult(requestId)
            },
            { error ->
                if (generation == pollGeneration && error.code != TOKEN_EXPIRED_CODE) {
                    event.postValue(CameraOcrEvent.OcrFailed)
                }
            },
            false,
            false
        ) { result ->
            if (generation != pollGeneration) return@launchResult
            // A null result or any status other than success or failure falls through to else and
            // polls again, with no limit on the number of attempts.
            when (result?.ocrStatus) {
                OCR_STATUS_SUCCESS -> {
                    // Called before posting so that a delayed poll scheduled earlier cannot fire
                    // after the final result.
                    stopPolling()
                    val ocrResp = result?.ocrRecognizeResp
                    event.postValue(
                        CameraOcrEvent.OcrSuccess(
                            topic = ocrResp?.topic.orEmpty(),
                            title = ocrResp?.title.orEmpty(),
                            content = ocrResp?.content.orEmpty()
                        )
                    )
                }

                OCR_STATUS_FAILED -> {
                    stopPolling()
                    event.postValue(CameraOcrEvent.OcrFailed)
                }

                else -> {
                    // Stored so stopPolling can cancel the wait. The isActive check keeps a
                    // cancelled wait from starting another request.
                    pollJob = launchUI {
                        delay(POLL_DELAY)
                        if (isActive) {
                            pollOcrResultOnce(requestId)
                        }
                    }
                }
            }
        }
    }

    private fun startCorrect(requestId: String) {
        launchResult(
            {
                studyRepository.correctEssay(EssayRequestIdReq(requestId))
            },
            { error ->
                when (error.code) {
                    TOKEN_EXPIRED_CODE -> Unit
                    RIGHTS_EXHAUSTED_CODE -> event.postValue(CameraOcrEvent.Toast("您的权益已消耗完，本次批改流程已中断。"))
                    else -> event.postValue(CameraOcrEvent.Toast("网络异常，请稍后重试"))
                }
            },
            false,
            false
        ) {
            event.postValue(CameraOcrEvent.StartCorrectLoading)
        }
    }

    /**
     * Returns the cached uploads in the order of photoPaths, or null if any path has no cached
     * entry.
     */
    private fun getOrderedUploadedImages(
        requestId: String,
        photoPaths: List<String>
    ): List<UploadedEssayImage>? {
        val session = EssayOcrSessionManager.getOrCreate(requestId)
        val orderedImages = photoPaths.mapNotNull { path ->
            val normalizedPath = File(path).absolutePath
            // Tries the absolute path first and then the path exactly as given, so relative and
            // absolute forms of the same file both match.
            session.uploadedImageMap[normalizedPath] ?: session.uploadedImageMap[path]
        }
        // For example, with 3 paths and only 2 found, the sizes differ and the method returns
        // null.
        return orderedImages.takeIf { it.size == photoPaths.size }
    }

    override fun onCleared() {
        // Increases pollGeneration as well, so late responses after the ViewModel is cleared post
        // nothing.
        stopPolling()
        super.onCleared()
    }

    private companion object {
        const val OCR_STATUS_SUCCESS = 2
        const val OCR_STATUS_FAILED = 3
        const val POLL_DELAY = 2000L
        const val TOKEN_EXPIRED_CODE = "12010"
        const val RIGHTS_EXHAUSTED_CODE = "12401"
    }
}
