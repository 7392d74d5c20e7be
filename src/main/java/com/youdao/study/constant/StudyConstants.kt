/*
 * Gathers shared string keys for passing values between study screens and for storing flags. They
 * are compile-time constants, so their text is inlined at each use, and a writer and a reader only
 * match while both use the same constant.
 */
package com.youdao.study.constant

/**
 * study frameWork 相关常量
 */
object StudyConstants {
    /**
     * 标题
     */
    const val ACTIVITY_TITLE = "activityTitle"

    const val FILE_PATH = "file_path"

    const val POSITION = "position"

    const val CARD_PACKAGE_ID = "cardPackage_id"

    const val URL = "url"

    const val PRODUCT_ID = "product_id"

    const val CONTENT_ID = "content_id"

    /**
     * 包下载是否成功
     */
    const val IS_DOWNLOAD_COMPLETE = "isDownloadComplete"

    const val VIDEO_PACKAGE_TYPE = "videoPackageType"

    const val PAGE_FROM = "pageFrom"

    /**
     * The stored text differs from the constant name, so search by the constant.
     */
    const val PRODUCT_TYPE = "studyProductType"

    /**
     * 计划
     */
    const val PLANNER = "planner"

    /**
     * 课程过期
     */
    const val COURSE_EXPIRED = "course_expired"

    /**
     * 课程首页结营弹框
     */
    const val COURSE_HOME_POP_END = "course_home_pop_end"

    /**
     * 隐私政策弹窗确认点击
     */
    const val PRIVACY_DIALOG_SUCC_CLICKED = "privacy_dialog_succ_clicked"
}
