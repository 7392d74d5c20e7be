/*
 * Declares the Retrofit endpoints for video scoring, play detail, collect status, collecting and
 * progress upload, with paths taken from VideoApiConstants. Each method appends
 * Env.agent().commonInfoMap as extra query parameters through a default @QueryMap argument. That
 * default is evaluated on every call, so callers that omit it, as VideoNetWork does, still send
 * the current common info.
 */
package com.quanevan.video.network

import com.common.network.bean.BaseResult
import com.quanevan.bean.CollectVideoReqBean
import com.player.core.bean.VideoDetailBean
import com.youdao.aicommon.bean.VideoScoreDetail
import com.youdao.commoninfo.Env
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoService {


    /**
     * 视频提交评分
     */
    @POST(VideoApiConstants.SUBMIT_VIDEO_SCORE)
    suspend fun submitVideoScore(
        @Path("videoId") videoId: String, @Body requestBody: RequestBody,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

    /**
     * 视频评分详情
     */
    @GET(VideoApiConstants.GET_VIDEO_SCORE_DETAIL)
    suspend fun getVideoScoreDetail(
        @Path("videoId") videoId: String,
        @Query("courseId") courseId: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<VideoScoreDetail?>

    /**
     * Both IDs go into the query string, e.g. playConfig?videoId=v1&productId=p1, followed by the
     * common info entries.
     */
    @GET(VideoApiConstants.GET_VIDEO_DETAIL)
    suspend fun getVideoDetail(
        @Query("videoId") videoId: String,
        @Query("productId") productId: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<VideoDetailBean?>


    /**
     * 获取课文收藏状态
     */
    @GET(VideoApiConstants.GET_VIDEO_COLLECT_STATUS)
    suspend fun getCollectStatus(
        @Query("videoId") videoId: String,
        @Query("productId") productId: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Boolean>

    /**
     * The request bean itself is sent as the body, while the common info still travels in the
     * query string.
     */
    @POST(VideoApiConstants.VIDEO_COLLECT)
    suspend fun collectVideo(
        @Body collectVideoReqBean: CollectVideoReqBean,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>


    /**
     * 上传视频进度
     */
    @POST(VideoApiConstants.UPLOAD_VIDEO_PROGRESS)
    suspend fun uploadVideoProgress(
        @Body requestBody: RequestBody,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<Any>

}
