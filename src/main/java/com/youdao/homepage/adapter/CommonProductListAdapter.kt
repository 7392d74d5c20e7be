/*
 * Binds rows of a recommended-product list that can load more pages: Glide fills the image, the
 * name goes in the title, and a tap opens the product detail page for the item's id. Each convert
 * call saves the row's binding in mBinding and then calls debugModeShow, which uses that field, so
 * that helper only works within a convert call.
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

class CommonProductListAdapter(
    data: MutableList<HomeProductEntity>?,
    var orderSourceBean: OrderSourceBean?
) :
    BaseQuickAdapter<HomeProductEntity, BaseDataBindingHolder<ItemRecommendListBinding>>(
        R.layout.item_recommend_list, data
    ), LoadMoreModule {

    private lateinit var mBinding: ItemRecommendListBinding

    override fun convert(
        holder: BaseDataBindingHolder<ItemRecommendListBinding>,
        item: HomeProductEntity
    ) {
        mBinding = holder.dataBinding!!
        // Read for each row; for example, with the flag off every bound row hides its id.
        val isDebugMode: Boolean = PreferenceUtil.getBoolean("dev_is_show_product_id", false)

        // The same default drawable is shown while loading, on error and for a null image address.
        Glide.with(mBinding.ivProduct).load(item.detailHeaderImage)
            .placeholder(R.drawable.base_product_default)
            .error(R.drawable.base_product_default)
            .fallback(R.drawable.base_product_default)
            .into(mBinding.ivProduct)

        mBinding.productTitle.text = item.name
        // Clears child views that a recycled row may still hold from its previous item.
        mBinding.productDesc.removeAllViews()

        mBinding.itemRoot.setOnClickListener { view ->
            view.determineTriggerSingleClick {
                JumpManager.startProductDetailActivity(item.id)
            }
        }

        debugModeShow(isDebugMode, item)
    }

    private fun debugModeShow(isDebugMode: Boolean, data: HomeProductEntity) {
        if (isDebugMode) {
            // Only the id text view is toggled here, and both branches set visibility, so recycled
            // rows never keep a stale state.
            mBinding.debugProductId.visibility = View.VISIBLE
            mBinding.debugProductId.text = "商品ID:${data.id}"
        } else {
            mBinding.debugProductId.visibility = View.GONE
        }
    }
}
