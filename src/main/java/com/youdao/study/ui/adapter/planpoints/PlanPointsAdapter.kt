/*
 * Turns a BRVAH node list of plan points into module, topic, exam-point and video rows.
 * getItemType maps each node to an item view type, and the base adapter uses that number to pick
 * one of the providers registered in init, which inflates the layout and binds the row. Module
 * rows have three looks that share one provider class, chosen by styleMode and the node's card
 * style. Every provider gets the same action handler and style mode, so taps on any row reach one
 * handler.
 */
package com.youdao.study.ui.adapter.planpoints

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.youdao.study.R
import com.youdao.study.bean.studyplan.PlanPointCardStyle
import com.youdao.study.bean.studyplan.PlanPointExamNode
import com.youdao.study.bean.studyplan.PlanPointModuleNode
import com.youdao.study.bean.studyplan.PlanPointTopicNode
import com.youdao.study.bean.studyplan.PlanPointVideoNode

/**
 * 学习计划知识点 Adapter（BRVAH Node 版本）。
 */
class PlanPointsAdapter(
    private val actionHandler: PlanPointsActionHandler,
    private val styleMode: PlanPointsStyleMode = PlanPointsStyleMode.NORMAL
) : BaseNodeAdapter() {

    companion object {
        const val PAYLOAD_EXPAND = 1001

        const val TYPE_MODULE_TOP = 0
        const val TYPE_TOPIC = 1
        const val TYPE_EXAM_POINT = 2
        const val TYPE_VIDEO = 3
        const val TYPE_MODULE_SINGLE = 4
        const val TYPE_RECOMMEND_MODULE = 5
    }

    /**
     * Each provider's itemViewType must be unique and must match a value that getItemType returns.
     */
    init {
        addNodeProvider(PlanPointsModuleProvider(actionHandler, styleMode, TYPE_MODULE_TOP, R.layout.item_study_plan_point_group_module_top))
        addNodeProvider(PlanPointsModuleProvider(actionHandler, styleMode, TYPE_MODULE_SINGLE, R.layout.item_study_plan_point_group_module_single))
        addNodeProvider(PlanPointsModuleProvider(actionHandler, styleMode, TYPE_RECOMMEND_MODULE, R.layout.item_study_plan_point_group_plain))
        addNodeProvider(PlanPointsTopicProvider(actionHandler, styleMode))
        addNodeProvider(PlanPointsExamProvider(actionHandler, styleMode))
        addNodeProvider(PlanPointsVideoProvider(actionHandler, styleMode))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (val node = data[position]) {
            is PlanPointModuleNode -> {
                // Recommend mode overrides card style, so every module uses the plain group
                // layout.
                if (styleMode == PlanPointsStyleMode.RECOMMEND) {
                    TYPE_RECOMMEND_MODULE
                } else {
                    when (node.cardStyle) {
                        PlanPointCardStyle.SINGLE -> TYPE_MODULE_SINGLE
                        else -> TYPE_MODULE_TOP
                    }
                }
            }
            is PlanPointTopicNode -> TYPE_TOPIC
            is PlanPointExamNode -> TYPE_EXAM_POINT
            is PlanPointVideoNode -> TYPE_VIDEO
            else -> -1
        }
    }
}
