/*
 * Carries one request id together with the list of remote images sent for recognition.
 */
package com.youdao.study.bean.essay

data class EssayOcrRecognizeReq(val requestId: String, val imageList: List<EssayRemoteImageBean>)
