/*
 * Wraps one row of a multi-type adapter list, holding the row type, an untyped payload and an
 * is-last flag.
 */
package com.youdao.selling.bean.detail

import com.chad.library.adapter.base.entity.MultiItemEntity

class VideoLevel : MultiItemEntity {
    /**
     * New rows count as titles until type is changed.
     */
    var type = TYPE_TITLE
    var itemObject: Any? = null
    var isLast = false

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_VIDEO = 2
    }

    /**
     * Returns the stored type, which the adapter uses to choose the row's layout.
     */
    override val itemType: Int
        get() = type
}
