/*
 * Declares the suspend GET call for a video's play configuration. The course id goes out as the
 * productId query parameter, and Env's common info map is added as extra query parameters unless
 * the caller passes its own map.
 */
package com.youdao.download.network

import com.common.network.bean.BaseResult
import com.youdao.commoninfo.Env
import com.youdao.download.model.VideoInfoBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DownloadService {

    @GET(DownloadApiConstants.GET_VIDEO_DETAIL)
    suspend fun getVideoDetail(
        @Query("videoId") videoId: String,
        @Query("productId") courseId: String,
        @QueryMap body: Map<String, String> = Env.agent().commonInfoMap
    ): BaseResult<VideoInfoBean>
}
