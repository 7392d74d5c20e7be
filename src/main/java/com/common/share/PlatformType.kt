/*
 * Lists the share target platforms, each paired with a string tag; the tag is a var, so it can be
 * reassigned.
 */
package com.common.share

/**
 * 分享类型，分享到对应平台
 */
enum class PlatformType private constructor(var tag: String) {
    QQ("QQ"),
    QZONE("QZone"),
    QZONE_PUBLISH("QZone_publish"),
    WECHAT("Weixin"),
    WECHAT_TIMELINE("Moments"),
    SINA("Weibo"),
    OTHER("other"),
    Team("Team"), // 分享到容器内圈子
    LinkCopy("LinkCopy") // 复制链接
}
