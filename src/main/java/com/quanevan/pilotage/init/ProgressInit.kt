/*
 * Registers the uploader that ProgressUploadManager uses to report watched-video progress. Each
 * upload posts videoId, productId and the start and end positions as JSON to the course progress
 * endpoint, with the current user headers. The outcome goes back through the optional result
 * callback as CODE_SUC, CODE_CONFLICT or CODE_FAIL, and each completed request delivers exactly
 * one code.
 */
package com.quanevan.pilotage.init

import com.common.network.bean.BaseResult
import com.quanevan.manager.UserInfoManager
import com.youdao.aicommon.consts.HttpConsts
import com.youdao.commoninfo.ProgressUploadManager
import com.youdao.commoninfo.interfaces.ProgressUploadInterface
import com.youdao.retrofitlib.MyCallback
import com.youdao.retrofitlib.ResponseError
import com.youdao.retrofitlib.RetrofitManager
import com.youdao.seniorbase.error.ExceptionHandle
import com.youdao.seniorbase.utils.GsonUtils

object ProgressInit {

    fun init(){
        ProgressUploadManager.init(object : ProgressUploadInterface{
            override fun upload(
                videoId: String,
                productId: String,
                startPosition: Long,
                endPosition: Long,
                result: ((Int) -> Unit)?
            ) {
                // LinkedHashMap keeps the four fields in insertion order in the serialized JSON.
                LinkedHashMap<String, Any>().run {
                    put("videoId", videoId)
                    put("productId", productId)
                    // The positions go out unchanged under the keys starDuration and endDuration.
                    put("starDuration", startPosition)
                    put("endDuration", endPosition)

                    // The URL is built from HttpConsts on each upload, so it follows the
                    // environment that NetworkInit loaded.
                    RetrofitManager.getInstance().postJson(
                        "${HttpConsts.BASE_AICOURSE_URL}api/cqx-main/app/course/progress",
                        UserInfoManager.mHeader, GsonUtils.toJson(this),
                        object : MyCallback<String>() {
                            override fun onSuccess(jsonStr: String) {
                                try {
                                    val baseResult = GsonUtils.fromJson(
                                        jsonStr,
                                        BaseResult::class.java
                                    )
                                    // Only the conflict error code is singled out. Any other
                                    // errCode, a null result or a parse failure falls through to
                                    // CODE_SUC.
                                    if (baseResult?.errCode == ExceptionHandle.NET_ERROR_CODE_CONFLICT) {
                                        result?.invoke(ProgressUploadInterface.CODE_CONFLICT)
                                        // Returning here stops the success code below from also
                                        // firing.
                                        return
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                result?.invoke(ProgressUploadInterface.CODE_SUC)
                            }

                            override fun onFail(responseError: ResponseError, throwable: Throwable) {
                                // Any failure reported by the callback gives CODE_FAIL, and no
                                // retry happens here.
                                result?.invoke(ProgressUploadInterface.CODE_FAIL)
                            }
                        })
                }

            }
        })
    }


}
