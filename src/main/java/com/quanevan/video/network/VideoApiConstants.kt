package com.quanevan.video.network

/**
 * 视频播放相关接口路径
 */
object VideoApiConstants {


    /**
     * 视频提交评分
     */
    const val SUBMIT_VIDEO_SCORE = "video/{videoId}/score"

    /**
     * 视频评分详情
     */
    const val GET_VIDEO_SCORE_DETAIL = "video/{videoId}/score"

    /**
     * 获取视频详情
     */
    const val GET_VIDEO_DETAIL = "api/cqx-main/app/course/video/playConfig"

    /**
     * 收藏/取消收藏视频
     */
    const val VIDEO_COLLECT = "api/cqx-main/app/course/collect/video"

    /**
     * 获取视频收藏状态
     */
    const val GET_VIDEO_COLLECT_STATUS = "api/cqx-main/app/course/collect/video/status"

    /**
     * 上传视频进度
     */
    const val UPLOAD_VIDEO_PROGRESS = "api/cqx-main/app/course/progress"


}
