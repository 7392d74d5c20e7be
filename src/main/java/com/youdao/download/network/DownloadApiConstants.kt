/*
 * Holds the relative endpoint paths that the download module's Retrofit service uses.
 */
package com.youdao.download.network

object DownloadApiConstants {
    const val GET_VIDEO_DETAIL = "api/cqx-main/app/course/video/playConfig" //获取阿里播放参数数据
}
