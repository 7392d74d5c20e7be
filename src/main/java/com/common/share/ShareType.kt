/*
 * Lists the kinds of content a share request can carry.
 */
package com.common.share

/**
 * 分享内容的类型，WeiXinClient 据此选择分享方式
 */
enum class ShareType {
    TEXT,
    IMAGE,
    MUSIC,
    VIDIO,
    WEBPAGE,
    MINIPROGRAM
}
