package com.common.share

import android.graphics.Bitmap

/**
 * 分享时控件传递的值
 */
data class ShareModel constructor(
    /**
     * 分享的类型，根据此字段拉起不同的分享逻辑
     */
    var shareType: ShareType = ShareType.WEBPAGE,

    /**
     * 分享文本的链接地址
     */
    var shareUrl: String? = null,

    /**
     * 分享的标题
     */
    var shareTitle: String? = null,

    /**
     * 分享的内容
     */
    var shareContent: String? = null,

    /**
     * 媒体链接地址
     */
    var mediaUrl: String? = null,

    /**
     * 点击后要执行的页面跳转的名称
     */
    var actionName: String? = null,

    /**
     * 缩略图
     */
    var bitmap: Bitmap? = null,

    /**
     * 本地图片url
     */
    var localImageUrl: String? = null,

    /**
     * 埋点时多余的参数
     */
    var logMap: MutableMap<String, String> = HashMap(),

    /**
     * 分享本地图片，微信朋友圈时走这个参数
     */
    var shareImageUrl:String? = null,

    /**
     * 各个分享渠道的类型
     */
    var platformType: PlatformType? = null,

    // 小程序相关
    var appName: String? = null,

    /* 课程分享相关，课程分享需要传递大图 */
    var bigImage: String? = null,

    /* 圈子课程分享相关，圈子课分享需要传递课程Id*/
    var courseId: String? = null,
    var coursePrice: Double = 0.0,
    var isPackage: Boolean = false,
    var needPreview: Boolean = false,
    // 微信小程序的miniProgramType 0. 正式版 1. 开发版 2. 体验版
    var mpUserName: String? = null,
    var mpPath: String? = null,
    var mpWithShareTicket: Boolean  = false,
    var mpType: Int = 0
)
