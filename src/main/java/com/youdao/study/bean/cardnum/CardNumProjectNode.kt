/*
 * Leaf entry of the catalog tree: childNode is fixed to null, so this node has no children.
 */
package com.youdao.study.bean.cardnum

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 目录弹窗的二级节点（专题）
 */
class CardNumProjectNode : BaseNode() {
    var id: Long? = null
    var title: String? = null
    var parentId: Long? = null

    // 是否为同级最后一项（不显示分割线）
    var isLast = false

    override val childNode: MutableList<BaseNode>? = null
}
