/*
 * Adapter for a two-level card count list. Module nodes and their project nodes share one
 * flattened list, and each kind is drawn by its own provider, picked through the matching view
 * type.
 */
package com.youdao.study.ui.adapter.cardnum

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.youdao.study.bean.cardnum.CardNumModuleNode
import com.youdao.study.bean.cardnum.CardNumProjectNode

//卡片数量列表适配器
class CardNumAdapter : BaseNodeAdapter() {

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }

    init {
        addFullSpanNodeProvider(CardNumModuleProvider())
        addNodeProvider(CardNumProjectProvider())
    }

    /**
     * Returns 0 for modules and 1 for projects, matching each provider's itemViewType. Any other
     * node gets -1, which no registered provider declares.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is CardNumModuleNode) {
            return 0
        } else if (node is CardNumProjectNode) {
            return 1
        }
        return -1
    }

}
