/*
 * Binds module (parent) rows: the title, an up or down arrow for the expansion state, and a
 * divider hidden on the last module. Tapping the title posts a ClickEvent on the "click" bus,
 * while tapping elsewhere on the row expands or collapses its projects. The toggle passes
 * EXPAND_COLLAPSE_PAYLOAD, so the row is rebound through the payload convert and its arrow flips.
 */
package com.youdao.study.ui.adapter.cardnum

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.study.R
import com.youdao.study.bean.cardnum.CardNumModuleNode
import com.youdao.study.event.ClickEvent

class CardNumModuleProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.study_item_card_num_module

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        setData(helper, item)
    }

    /**
     * Rebinds only for the expand/collapse payload; any other payload leaves the row as it was.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            if (payload is Int && payload == CardNumAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setData(helper, item)
            }
        }
    }

    fun setData(helper: BaseViewHolder, item: BaseNode) {
        val node = item as CardNumModuleNode
        val tvProjectTitle = helper.getView<TextView>(R.id.tv_project_title)
        val ivExpand = helper.getView<ImageView>(R.id.iv_expand)
        val viewLine = helper.getView<View>(R.id.view_line)
        if (node.isExpanded) {
            ivExpand.setImageResource(R.drawable.study_btn_up)
        } else {
            ivExpand.setImageResource(R.drawable.study_btn_on)
        }
        tvProjectTitle.text = node.title
        // The listener is set on every bind so it captures the current node. The event carries the
        // module id, no project id and type 1.
        tvProjectTitle.setOnClickListener {
            it.determineTriggerSingleClick {
                LiveEventBus.get("click", ClickEvent::class.java)
                    .post(ClickEvent(node.id, null, 1))
            }
        }
        if (node.isLast) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }
    }

    /**
     * A module without children is not toggled. The adapter is asserted non-null, so this provider
     * must be registered with one, as CardNumAdapter does in its init.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val childNode = data.childNode
        if (childNode == null || childNode.isEmpty()) {
            return
        }
        getAdapter()!!.expandOrCollapse(position, false, true,
            CardNumAdapter.EXPAND_COLLAPSE_PAYLOAD)
    }

}
