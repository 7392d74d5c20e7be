/*
 * Binds exam-point rows using the plain group layout. Both convert overloads cast the node to
 * PlanPointNode, skip any other node, and call bind. bind draws the row through
 * PlanPointsProviderHelper.bindGroupRow, then attaches click listeners that forward to the action
 * handler.
 */
package com.youdao.study.ui.adapter.planpoints

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.bean.studyplan.PlanPointNode

/**
 * 考点行 Provider。
 */
class PlanPointsExamProvider(
    private val actionHandler: PlanPointsActionHandler,
    private val styleMode: PlanPointsStyleMode
) : BaseNodeProvider() {

    override val itemViewType: Int = PlanPointsAdapter.TYPE_EXAM_POINT
    override val layoutId: Int = R.layout.item_study_plan_point_group_plain

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? PlanPointNode ?: return
        bind(helper, node)
    }

    /**
     * Payloads are ignored, so a partial update redraws the whole row just as a full bind does.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        val node = item as? PlanPointNode ?: return
        bind(helper, node)
    }

    private fun bind(helper: BaseViewHolder, item: PlanPointNode) {
        // A node that is not a BaseExpandNode is drawn collapsed, and only a level-1 node asks for
        // the level-one expand control; for example, a level-2 exam point passes false.
        PlanPointsProviderHelper.bindGroupRow(
            root = helper.itemView,
            titleView = helper.getView(R.id.tvGroupTitle),
            expandView = helper.getView(R.id.ivExpand),
            actionView = helper.getView(R.id.tvAction),
            node = item,
            expanded = (item as? BaseExpandNode)?.isExpanded == true,
            showLevelOneExpand = item.level == 1,
            styleMode = styleMode
        )
        // The listeners are set again on every bind, so a recycled view acts on the node it now
        // shows.
        helper.getView<TextView>(R.id.tvAction).setOnClickListener {
            actionHandler.onSelectGroup(item.selectableVideoIds)
        }
        // The arrow and the title both toggle the same node.
        helper.getView<ImageView>(R.id.ivExpand).setOnClickListener {
            actionHandler.onToggleExpand(item.nodeId, styleMode)
        }
        helper.getView<TextView>(R.id.tvGroupTitle).setOnClickListener {
            actionHandler.onToggleExpand(item.nodeId, styleMode)
        }
    }

    /**
     * This does nothing; taps reach the handler only through the listeners set in bind.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }
}
