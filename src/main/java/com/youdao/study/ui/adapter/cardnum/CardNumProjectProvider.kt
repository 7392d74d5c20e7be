/*
 * Binds project (child) rows under a module: the title, a divider hidden when the node is last,
 * and a whole-row click that posts a ClickEvent on the "click" bus.
 */
package com.youdao.study.ui.adapter.cardnum

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.study.R
import com.youdao.study.bean.cardnum.CardNumProjectNode
import com.youdao.study.event.ClickEvent

class CardNumProjectProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.study_item_card_num_project

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as CardNumProjectNode
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val viewLine = helper.getView<View>(R.id.view_line)
        tvTitle.text = node.title
        if (node.isLast) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }
        // The event carries the parent module id, the project id and type 2. This lets listeners
        // tell it apart from a module title tap, which sends type 1 and no project id.
        helper.itemView.setOnClickListener {
            it.determineTriggerSingleClick {
                LiveEventBus.get("click", ClickEvent::class.java)
                    .post(ClickEvent(node.parentId, node.id, 2))
            }
        }
    }
}
