/*
 * Middle outline level holding SubOutlines in nullable subOutlines and in children, which starts
 * empty; detailId defaults to -1.
 */
package com.youdao.study.bean.detail.video

import java.io.Serializable

class SubOutline : Serializable {
    var title: String? = null
    var order = 0
    var orderSort = 0
    var detailId = -1L
    var id: Long? = null
    var subOutlines: MutableList<SubOutlines>? = null

    var children: MutableList<SubOutlines> = ArrayList()
    var isShowFoot = false
}
