/*
 * Gives callers the shared VideoRepository wired to the singleton VideoNetWork.
 */
package com.quanevan.video.network

object VideoRepositoryUtil {

    val repository: VideoRepository
        get() = VideoRepository.getInstance(VideoNetWork.netWork)

}
