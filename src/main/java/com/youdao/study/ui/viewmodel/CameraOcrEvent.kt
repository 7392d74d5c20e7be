/*
 * A sealed set of camera OCR outcomes: recognised topic, title and content, failure, correction
 * loading starting, or a toast message.
 */
package com.youdao.study.ui.viewmodel

sealed class CameraOcrEvent {
    data class OcrSuccess(
        val topic: String,
        val title: String,
        val content: String
    ) : CameraOcrEvent()

    object OcrFailed : CameraOcrEvent()

    object StartCorrectLoading : CameraOcrEvent()

    data class Toast(val message: String) : CameraOcrEvent()
}
