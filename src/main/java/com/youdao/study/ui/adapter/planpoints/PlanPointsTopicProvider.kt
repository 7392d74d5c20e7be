/*
 * Binds topic group rows of the plan point tree. Each bind hands layout and state to
 * PlanPointsProviderHelper, then rewires the click listeners so they capture the node now shown.
 * The select chip passes the node's selectable video ids to the action handler, and tapping the
 * arrow or the title asks the handler to toggle expansion.
 */
package com.youdao.study.ui.adapter.planpoints

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.bean.studyplan.PlanPointNode

/**
 * 主题（module）节点 Provider。
 */
internal class PlanPointsTopicProvider(
    private val actionHandler: PlanPointsActionHandler,
    private val styleMode: PlanPointsStyleMode
) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = PlanPointsAdapter.TYPE_TOPIC

    override val layoutId: Int
        get() = R.layout.item_study_plan_point_group_plain

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? PlanPointNode)?.let { helper.bind(it) }
    }

    /**
     * 全量重绑定：任意 payload 都触发完整重绑定。
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        (item as? PlanPointNode)?.let { helper.bind(it) }
    }

    /**
     * Only level 1 rows use the level-one arrow. Expansion is read only from a BaseExpandNode; any
     * other node is drawn collapsed.
     */
    private fun BaseViewHolder.bind(item: PlanPointNode) {
        PlanPointsProviderHelper.bindGroupRow(
            root = itemView,
            titleView = getView(R.id.tvGroupTitle),
            expandView = getView(R.id.ivExpand),
            actionView = getView(R.id.tvAction),
            node = item,
            expanded = (item as? BaseExpandNode)?.isExpanded == true,
            showLevelOneExpand = item.level == 1,
            styleMode = styleMode
        )
        getView<View>(R.id.tvAction).setOnClickListener {
            actionHandler.onSelectGroup(item.selectableVideoIds)
        }
        // The explicit Unit keeps the lambda's type independent of what onToggleExpand returns.
        val toggleClick = {
            actionHandler.onToggleExpand(item.nodeId, styleMode)
            Unit
        }
        getView<View>(R.id.ivExpand).setOnClickListener { toggleClick() }
        getView<View>(R.id.tvGroupTitle).setOnClickListener { toggleClick() }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }
}
