/*
 * Binds each product row of a load-more list: the header image through Glide, the product name as
 * title, and an optional debug line showing the product id. Each convert call stores the row's
 * binding in mBinding and then calls debugModeShow, which reads that field, so both must run in
 * that order for the same row.
 */
package com.youdao.homepage.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.homepage.R
import com.youdao.homepage.databinding.ItemAuthorProductListBinding
import com.youdao.homepage.model.home.HomeProductEntity
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.tools.PreferenceUtil

class AuthorProductListAdapter(
    data: MutableList<HomeProductEntity>?,
    var orderSourceBean: OrderSourceBean?
) :
    BaseQuickAdapter<HomeProductEntity, BaseDataBindingHolder<ItemAuthorProductListBinding>>(
        R.layout.item_author_product_list, data
    ), LoadMoreModule {

    /**
     * Holds the binding of the row now being bound; each convert call overwrites it, so it is only
     * valid during that call.
     */
    private lateinit var mBinding: ItemAuthorProductListBinding
    private var authorName: String = ""

    override fun convert(
        holder: BaseDataBindingHolder<ItemAuthorProductListBinding>,
        item: HomeProductEntity
    ) {
        mBinding = holder.dataBinding!!
        // Read again for every row, so a change to the flag shows up on rows bound after it.
        val isDebugMode: Boolean = PreferenceUtil.getBoolean("dev_is_show_product_id", false)

        // One default drawable covers loading, a failed load and a null image address.
        Glide.with(mBinding.authorIvProduct).load(item.detailHeaderImage)
            .placeholder(R.drawable.base_product_default)
            .error(R.drawable.base_product_default)
            .fallback(R.drawable.base_product_default)
            .into(mBinding.authorIvProduct)

        mBinding.authorProductTitle.text = item.name
        // Rows are recycled, so clearing the container keeps child views from an earlier item off
        // this row.
        mBinding.authorProductDesc.removeAllViews()

        mBinding.itemRoot.setOnClickListener { view ->
            view.determineTriggerSingleClick {
            }
        }
        debugModeShow(isDebugMode, item)
    }

    /**
     * 设置主播名称
     */
    fun setAuthorName(author: String) {
        authorName = author
    }

    /**
     * Hides the whole debug container, not just its text, so a recycled row never keeps an earlier
     * id on screen.
     */
    private fun debugModeShow(isDebugMode: Boolean, data: HomeProductEntity) {
        if (isDebugMode) {
            mBinding.llDebugId.visibility = View.VISIBLE
            mBinding.debugProductId.text = "商品ID:${data.id}"
        } else {
            mBinding.llDebugId.visibility = View.GONE
        }
    }
}
