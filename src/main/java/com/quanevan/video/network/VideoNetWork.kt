/*
 * Builds request arguments for the video endpoints and forwards them to a Retrofit VideoService
 * created from the shared RetrofitClient. Score submission and progress upload pack their fields
 * into an ArrayMap, serialize it with Gson and send it as an application/json body. The other
 * calls pass IDs straight through as query or path values or, for collecting, inside a
 * CollectVideoReqBean. The constructor is private, so the one instance is reached through the
 * companion's netWork property.
 */
package com.quanevan.video.network

import androidx.collection.ArrayMap
import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult
import com.quanevan.bean.CollectVideoReqBean
import com.player.core.bean.VideoDetailBean
import com.youdao.aicommon.bean.VideoScoreDetail
import com.youdao.seniorbase.utils.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VideoNetWork private constructor() {


    /**
     * Created on first use, so the Retrofit proxy is built only when the first request is made and
     * is reused afterwards.
     */
    private val service by lazy {
        RetrofitClient.getInstance().create(VideoService::class.java)
    }


    /**
     * 视频提交评分
     */
    suspend fun submitVideoScore(
        videoId: String,
        courseId: String,
        satisfaction: Int,
        answer: List<Int>
    ): BaseResult<Any> {
        val jsonType = "application/json".toMediaTypeOrNull()
        // The keys become the JSON field names, giving a body such as
        // {"satisfaction":5,"answer":[1,2],"courseId":"c1"}; videoId goes into the URL path
        // instead.
        val params = ArrayMap<String, Any>()
        params["satisfaction"] = satisfaction
        params["answer"] = answer
        params["courseId"] = courseId

        // 转换为 JSON 字符串
        val json = GsonUtils.toJson(params)

        // 创建 RequestBody
        val requestBody = json.toRequestBody(jsonType)
        return service.submitVideoScore(videoId, requestBody)
    }

    /**
     * 视频评分详情
     */
    suspend fun getVideoScoreDetail(
        videoId: String,
        courseId: String
    ): BaseResult<VideoScoreDetail?> {
        return service.getVideoScoreDetail(videoId, courseId)
    }

    suspend fun getVideoDetail(
        //签约课文ID
        videoId: String,
        //youdao 课程ID
        productId: String
    ): BaseResult<VideoDetailBean?> {
        return service.getVideoDetail(videoId, productId)
    }

    /**
     * 获取收藏状态
     * @param productId  课程ID
     * @param videoId    当前播放课文items资源ID
     */
    suspend fun getCollectStatus(
        videoId: String,
        productId: String
    ): BaseResult<Boolean> {
        return service.getCollectStatus(videoId, productId)
    }

    /**
     * 收藏/取消收藏课文
     * @param productId  课程ID
     * @param videoId    当前播放课文items资源ID
     */
    suspend fun collectVideo(
        videoId: String,
        productId: String,
        collect: Int
    ): BaseResult<Any> {

        // collect is passed through unchanged; the same endpoint both collects and uncollects,
        // depending on this value.
        return service.collectVideo(CollectVideoReqBean(videoId, productId, collect))
    }

    /**
     * 上传视频进度
     */
    suspend fun uploadVideoProgress(
        videoId: String, startDuration: Long, endDuration: Long
    ): BaseResult<Any> {
        val jsonType = "application/json".toMediaTypeOrNull()
        val params = ArrayMap<String, Any>()
        // Unlike submitVideoScore, videoId travels in the body here because the progress path has
        // no placeholder for it.
        params["videoId"] = videoId
        params["starDuration"] = startDuration
        params["endDuration"] = endDuration

        // 转换为 JSON 字符串
        val json = GsonUtils.toJson(params)

        // 创建 RequestBody
        val requestBody = json.toRequestBody(jsonType)
        return service.uploadVideoProgress(requestBody)

    }

    companion object {


        /**
         * SYNCHRONIZED lazy makes concurrent first accesses construct only one VideoNetWork.
         */
        val netWork: VideoNetWork by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoNetWork()
        }


    }

}
