/*
 * Supplies the load-more footer for the order list. One layout, order_view_load_more, holds a
 * child view for each of four states. Each getter returns the matching child by id so the base
 * class can switch among them.
 */
package com.youdao.order.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.order.R

/**
 * 订单列表的加载更多视图（order_view_load_more）：加载中、加载完成、加载失败、没有更多四种状态
 */
class OrderLoadMoreView : BaseLoadMoreView() {
    /**
     * Inflated against the parent but not attached, so the adapter can add it as a row.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.order_view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)
}
