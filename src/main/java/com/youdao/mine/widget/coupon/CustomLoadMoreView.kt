/*
 * Supplies the list footer for loading more items, built on the adapter library's
 * BaseLoadMoreView. getRootView inflates one layout that holds all four state views. Each getter
 * then finds one of them by id in the holder, so the base class can switch between loading,
 * complete, end and failed.
 */
package com.youdao.mine.widget.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.mine.R
import com.youdao.mine.databinding.UserActivityViewLoadMoreCouponBinding

/**
 * 列表底部的加载更多视图：加载中、加载失败（点击重试）、没有更多。
 * [endText] 为没有更多时的提示，为空时用默认文案。
 */
class CustomLoadMoreView(private val endText: String? = null) : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        val binding = UserActivityViewLoadMoreCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A null or empty endText keeps the prompt text the layout already has.
        if (!endText.isNullOrEmpty()) {
            binding.tvPrompt.text = endText
        }
        return binding.root
    }

    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)
}
