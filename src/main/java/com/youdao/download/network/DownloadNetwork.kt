/*
 * Keeps one process-wide DownloadNetwork that builds the Retrofit DownloadService on first use and
 * forwards video-detail requests to it, so every caller shares a single service proxy.
 */
package com.youdao.download.network

import com.common.network.RetrofitClient
import com.common.network.bean.BaseResult
import com.youdao.download.model.VideoInfoBean

class DownloadNetwork {

    private val mService: DownloadService by lazy {
        RetrofitClient.getInstance().create(DownloadService::class.java)
    }

    companion object {
        @Volatile
        private var mNetwork: DownloadNetwork? = null

        fun getInstance(): DownloadNetwork {
            // The second null check inside the lock stops two threads that both saw null from
            // creating separate instances; the @Volatile field makes the published instance
            // visible to other threads.
            return mNetwork ?: synchronized(this) {
                mNetwork ?: DownloadNetwork().also { mNetwork = it }
            }
        }
    }

    suspend fun getVideoDetail(videoId: String, courseId: String): BaseResult<VideoInfoBean> =
        mService.getVideoDetail(videoId, courseId)
}
