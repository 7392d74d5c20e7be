/*
 * Acts as a thin suspend facade over VideoNetWork: each method forwards its arguments unchanged
 * and returns the BaseResult as is, with no caching or mapping. Instances come only from
 * getInstance, which keeps one process-wide VideoRepository.
 */
package com.quanevan.video.network

import com.common.network.bean.BaseResult
import com.player.core.bean.VideoDetailBean
import com.youdao.aicommon.bean.VideoScoreDetail

class VideoRepository private constructor(val netWork: VideoNetWork) {


    suspend fun submitVideoScore(
        videoId: String, courseId: String, satisfaction: Int, answer: List<Int>
    ): BaseResult<Any> {
        return netWork.submitVideoScore(videoId, courseId, satisfaction, answer)
    }


    suspend fun getVideoScoreDetail(
        videoId: String, courseId: String
    ): BaseResult<VideoScoreDetail?> {
        return netWork.getVideoScoreDetail(videoId, courseId)

    }

    suspend fun getVideoDetail(
        videoId: String, productId: String
    ): BaseResult<VideoDetailBean?> {
        return netWork.getVideoDetail(videoId, productId)
    }

    suspend fun getCollectStatus(
        videoId: String, productId: String
    ): BaseResult<Boolean> {
        return netWork.getCollectStatus(videoId, productId)
    }


    suspend fun collectVideo(
        videoId: String, productId: String, collect: Int
    ): BaseResult<Any> {
        return netWork.collectVideo(videoId, productId, collect)
    }

    suspend fun uploadVideoProgress(
        videoId: String, startDuration: Long, endDuration: Long
    ): BaseResult<Any> {
        return netWork.uploadVideoProgress(videoId, startDuration, endDuration)
    }


    companion object {
        @Volatile
        private var INSTANCE: VideoRepository? = null

        fun getInstance(netWork: VideoNetWork): VideoRepository = INSTANCE ?: synchronized(this) {
            INSTANCE ?: VideoRepository(netWork).also { INSTANCE = it }
        }
    }

}
