/*
 * Defines a single operation through which implementations carry out a share using the fields of a
 * ShareModel.
 */
package com.common.share

/**
 * 分享接口类
 */
interface ShareClient {
    fun share(shareModel: ShareModel)
}
