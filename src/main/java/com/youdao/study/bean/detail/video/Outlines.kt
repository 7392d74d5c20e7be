/*
 * Serializable outline node whose nullable subOutlines and non-null, initially empty children
 * lists both hold SubOutline items.
 */
package com.youdao.study.bean.detail.video

import java.io.Serializable

class Outlines : Serializable {
    var title: String? = null
    var order = 0
    var orderSort = 0
    var detailId = -1L
    var id: Long? = null
    var subOutlines: MutableList<SubOutline>? = null
    var isChildExtend = false

    var children: MutableList<SubOutline> = ArrayList()
}
