/*
 * Binds recommended product cards in a list that supports load-more paging: the image, the name, a
 * tap that opens product detail, and an optional product ID line. The ID line shows only when the
 * stored preference dev_is_show_product_id is true. The preference is read on every bind, so a
 * change shows on rows bound after it.
 */
package com.youdao.homepage.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.aicommon.manager.JumpManager
import com.youdao.homepage.R
import com.youdao.homepage.databinding.ItemRecommendListBinding
import com.youdao.homepage.model.home.HomeProductEntity
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.tools.PreferenceUtil

class RecommendListAdapter(
    data: MutableList<HomeProductEntity>?,
    var orderSourceBean: OrderSourceBean?
) : BaseQuickAdapter<HomeProductEntity, BaseDataBindingHolder<ItemRecommendListBinding>>(R.layout.item_recommend_list, data), LoadMoreModule {
    private lateinit var mBinding: ItemRecommendListBinding

    override fun convert(holder: BaseDataBindingHolder<ItemRecommendListBinding>, item: HomeProductEntity) {
        mBinding = holder.dataBinding as ItemRecommendListBinding
        val isDebugMode = PreferenceUtil.getBoolean("dev_is_show_product_id", false)
        // The same default drawable covers loading, a failed load and a null image URL.
        val request = Glide.with(mBinding.ivProduct).load(item.detailHeaderImage)
        request.placeholder(R.drawable.base_product_default)
        request.error(R.drawable.base_product_default)
        request.fallback(R.drawable.base_product_default)
        request.into(mBinding.ivProduct)
        mBinding.productTitle.text = item.name
        // Clearing productDesc keeps a recycled card from showing child views left over from an
        // earlier item.
        mBinding.productDesc.removeAllViews()
        mBinding.itemRoot.setOnClickListener {
            it.determineTriggerSingleClick {
                JumpManager.startProductDetailActivity(item.id)
            }
        }
        // debugModeShow writes through mBinding, so it must run after mBinding is set to this
        // holder's binding above.
        debugModeShow(isDebugMode, item)
    }

    private fun debugModeShow(isDebugMode: Boolean, data: HomeProductEntity) {
        if (isDebugMode) {
            mBinding.llDebugId.visibility = View.VISIBLE
            mBinding.debugProductId.text = "商品ID:${data.id}"
        } else {
            mBinding.llDebugId.visibility = View.GONE
        }
    }
}
