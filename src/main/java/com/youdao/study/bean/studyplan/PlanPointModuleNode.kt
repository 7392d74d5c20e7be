/*
 * Expandable plan point node at level 1, the shallowest level among these node classes, with check
 * state and selectable video ids.
 */
package com.youdao.study.bean.studyplan

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class PlanPointModuleNode(
    override val nodeId: Long,
    override val titleText: String,
    override val checked: Boolean,
    override val halfChecked: Boolean,
    override val selectableVideoIds: Set<Long>,
    private val children: List<BaseNode>,
    defaultExpanded: Boolean = false
) : BaseExpandNode(), PlanPointNode {
    override val level: Int = 1
    override var cardStyle: PlanPointCardStyle = PlanPointCardStyle.SINGLE

    init {
        isExpanded = defaultExpanded
    }

    /**
     * The list is copied at construction, so later edits to the passed children list do not reach
     * this node.
     */
    override val childNode: MutableList<BaseNode>? = children.toMutableList()
}
