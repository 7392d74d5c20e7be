/*
 * Binds video rows of the plan point tree. The helper sets the title, check icon, padding,
 * divider, card style and learned badge, and this provider adds the difficulty rating. Listeners
 * are reset on each bind, so a recycled row always toggles the node it currently shows.
 */
package com.youdao.study.ui.adapter.planpoints

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.bean.studyplan.PlanPointVideoNode
import com.youdao.study.view.StudyRatingView

/**
 * 视频（video）节点 Provider。
 * 渲染视频行，包含卡片布局、难度星级评分、已学标记。
 */
internal class PlanPointsVideoProvider(
    private val actionHandler: PlanPointsActionHandler,
    private val styleMode: PlanPointsStyleMode
) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = PlanPointsAdapter.TYPE_VIDEO

    override val layoutId: Int
        get() = R.layout.item_study_plan_point_video

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? PlanPointVideoNode)?.let { helper.bind(it) }
    }

    /**
     * 全量重绑定：任意 payload 都整行刷新。
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        (item as? PlanPointVideoNode)?.let { helper.bind(it) }
    }

    private fun BaseViewHolder.bind(item: PlanPointVideoNode) {
        PlanPointsProviderHelper.bindVideoRow(
            root = itemView,
            titleView = getView(R.id.tvVideoTitle),
            selectView = getView(R.id.ivVideoSelect),
            learnedView = getView(R.id.tvLearned),
            node = item,
            styleMode = styleMode
        )
        getView<StudyRatingView>(R.id.ratingView).setRating(item.difficulty)
        // The row, the check icon and the title share one toggle, so a tap anywhere on the row
        // selects or clears this video by its nodeId.
        val toggle = { actionHandler.onToggleVideo(item.nodeId) }
        itemView.setOnClickListener { toggle() }
        getView<View>(R.id.ivVideoSelect).setOnClickListener { toggle() }
        getView<View>(R.id.tvVideoTitle).setOnClickListener { toggle() }
    }

    /**
     * Left empty because taps are handled by the listeners set in bind.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }
}
