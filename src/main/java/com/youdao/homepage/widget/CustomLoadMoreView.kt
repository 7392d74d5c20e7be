/*
 * Supplies the footer views to BaseLoadMoreView. getRootView inflates home_view_load_more without
 * attaching it to the parent. Each state getter returns one child of that layout by id, so the
 * library can switch between the loading, complete, end and failed views inside the same footer.
 */
package com.youdao.homepage.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.homepage.R

/**
 * 商品列表底部的加载更多视图：加载中、加载失败（点击重试）、没有更多。
 */
class CustomLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)
}
