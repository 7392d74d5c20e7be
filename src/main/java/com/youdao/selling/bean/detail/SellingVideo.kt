/*
 * Describes one video entry within a card package, with flags for last position, audition and
 * layer exclusivity plus optional class details. It implements Serializable, so instances can be
 * written with Java serialization.
 */
package com.youdao.selling.bean.detail

import java.io.Serializable

data class SellingVideo (
        var cardPackageId: Long,
        var videoId: Long,
        var id: Long,
        var order: Long,
        var title: String,
        var isLast: Boolean = false,
        var isAudition: Boolean = false,
        var releaseTime: Long? = null,
        var layerExclusive: Boolean = false,
        var className: String? = null,
        var classColor: String? = null,
        var classId: String? = null,
        var packageType: Int = 21) : Serializable
