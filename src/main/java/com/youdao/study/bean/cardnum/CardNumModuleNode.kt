/*
 * Module-level entry of a two-level expandable tree; the list given to the constructor becomes its
 * children and may be null.
 */
package com.youdao.study.bean.cardnum

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 目录弹窗的一级节点（模块），子节点为 CardNumProjectNode
 */
class CardNumModuleNode(override val childNode: MutableList<BaseNode>?) : BaseExpandNode() {
    var id: Long? = null
    var title: String? = null

    // 是否为同级最后一项（不显示分割线）
    var isLast = false
}
