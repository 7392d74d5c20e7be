/*
 * Binds module rows. The adapter registers this class three times, each time with its own item
 * type and layout. Both convert overloads cast to PlanPointModuleNode, skip any other node, and
 * call bind. bind draws the row through PlanPointsProviderHelper.bindGroupRow and wires the
 * action, arrow and title views to the action handler.
 */
package com.youdao.study.ui.adapter.planpoints

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.bean.studyplan.PlanPointModuleNode

/**
 * 模块行 Provider。
 */
class PlanPointsModuleProvider(
    private val actionHandler: PlanPointsActionHandler,
    private val styleMode: PlanPointsStyleMode,
    private val itemType: Int,
    private val itemLayout: Int
) : BaseNodeProvider() {

    /**
     * This comes from the constructor so one class can serve several view types, and each instance
     * needs a distinct value.
     */
    override val itemViewType: Int = itemType
    override val layoutId: Int = itemLayout

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as? PlanPointModuleNode ?: return
        bind(helper, node)
    }

    /**
     * Payloads are ignored, and the whole row is rebound.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        val node = item as? PlanPointModuleNode ?: return
        bind(helper, node)
    }

    private fun bind(helper: BaseViewHolder, item: PlanPointModuleNode) {
        // Module rows always ask for the level-one expand control and take their expanded state
        // straight from the node.
        PlanPointsProviderHelper.bindGroupRow(
            root = helper.itemView,
            titleView = helper.getView(R.id.tvGroupTitle),
            expandView = helper.getView(R.id.ivExpand),
            actionView = helper.getView(R.id.tvAction),
            node = item,
            expanded = item.isExpanded,
            showLevelOneExpand = true,
            styleMode = styleMode
        )
        // Fresh listeners are set on each bind, so a recycled view never acts on the node it
        // showed before.
        helper.getView<TextView>(R.id.tvAction).setOnClickListener {
            actionHandler.onSelectGroup(item.selectableVideoIds)
        }
        helper.getView<ImageView>(R.id.ivExpand).setOnClickListener {
            actionHandler.onToggleExpand(item.nodeId, styleMode)
        }
        // The title toggles expansion just like the arrow.
        helper.getView<TextView>(R.id.tvGroupTitle).setOnClickListener {
            actionHandler.onToggleExpand(item.nodeId, styleMode)
        }
    }

    /**
     * This does nothing; the listeners set in bind handle taps.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }
}
