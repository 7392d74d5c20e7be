/*
 * Defines the string keys for video details such as titles, ids, product and package data,
 * advertising items and free-course sources. Key values mix snake_case, camelCase and upper case,
 * and both the writer and the reader of a value need the same constant because matching is by
 * exact string.
 */
package com.youdao.aicommon.consts

object VideoIntentCommonConst {
    const val VIDEO_TITLE = "video_title"

    const val VIDEO_ID = "video_id"
    const val VIDEO_VIDEO_ID = "video_video_id"
    const val VIDEO_CARD_PACKAGE_ID = "video_card_package_id"

    const val VIDEO_PRODUCT_ID = "video_product_id"

    const val VIDEO_OFFICIAL_PRODUCT_ID = "video_official_product_id"
    /**
     * This value is upper case, like VIDEO_TRIAL_KNOWLEDGE_ID, and must be matched exactly.
     */
    const val VIDEO_SERVICE_TAB_ID = "VIDEO_SERVICE_TAB_ID"
    const val VIDEO_TYPE = "video_type"
    const val VIDEO_DURATION = "video_duration"
    const val VIDEO_IS_AUDITION = "video_is_audition"
    const val VIDEO_GROUP_ID = "video_group_id"
    /**
     * These three values are camelCase rather than prefixed with video_; they stay as written
     * because keys match case-sensitively.
     */
    const val VIDEO_PAGE_FROM = "pageFrom"
    const val VIDEO_PACKAGE_TYPE = "videoPackageType"
    const val VIDEO_PRODUCT_PATTERN = "productPattern"

    const val VIDEO_PUBLISHING_HOUSE = "video_publishing_house"

    /**
     * 这个字段的值表示是否上过AI 课
     */
    const val VIDEO_IS_TRAINED = "video_is_trained"

    // 视频播放时长
    const val VIDEO_PLAY_DURATION = "video_play_duration"

    // 广告推广图
    const val VIDEO_ADVERTISING_PIC = "video_advertising_pic"
    const val VIDEO_ADVERTISING_TITLE = "video_advertising_title"

    // video options
    const val VIDEO_DOWNLOAD = "video_download"

    /**
     * This is a different key from VIDEO_LIVE_ID below, so download and main-course live ids are
     * kept apart.
     */
    const val VIDEO_DOWNLOAD_LIVE_ID = "video_download_live_id"

    // 正课 直播id
    const val VIDEO_LIVE_ID = "video_live_id"

    // 同步课、预习课 课程免费试听课程体验课 知识点id
    const val VIDEO_TRIAL_KNOWLEDGE_ID = "VIDEO_TRIAL_KNOWLEDGE_ID"

    // 同步课、复习课 课程isbn
    const val VIDEO_ISBN = "video_isbn"

    // 同步课、复习课来源，知识点ID，博主ID
    const val VIDEO_FREE_SOURCE_TYPE = "video_free_source_type"

    // 同步课、复习课来源，知识点ID
    const val VIDEO_FREE_SOURCE_TYPE_KNOWLEDGE = 0L

    // 同步课、复习课来源，博主ID
    const val VIDEO_FREE_SOURCE_TYPE_AUTHOR = 1L

    const val VIDEO_SIGNUP_PRODUCT_ID = "video_signup_product_id"
}
