/*
 * Leaf plan point node at level 4 for one video, adding difficulty, learned state, planned flags
 * for the current and last quarter, and a divider flag.
 */
package com.youdao.study.bean.studyplan

import com.chad.library.adapter.base.entity.node.BaseNode

class PlanPointVideoNode(
    override val nodeId: Long,
    override val titleText: String,
    override val checked: Boolean,
    override val halfChecked: Boolean,
    override val selectableVideoIds: Set<Long>,
    val difficulty: Int,
    val learned: Boolean,
    val curQuarterPlanned: Boolean,
    val lastQuarterPlanned: Boolean,
    val showDivider: Boolean
) : BaseNode(), PlanPointNode {
    override val level: Int = 4
    override var cardStyle: PlanPointCardStyle = PlanPointCardStyle.SINGLE

    /**
     * Null children make this node a leaf, so it cannot be expanded.
     */
    override val childNode: MutableList<BaseNode>? = null
}
