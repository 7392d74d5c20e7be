/*
 * Binds course rows of a load-more list with an image, title and formatted price, and passes taps
 * to the caller's listener. Rows are bound in convert through DataBindingUtil rather than through
 * typed holders, and a view that yields no binding is skipped and left untouched.
 */
package com.youdao.homepage.adapter

import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanevan.inner.CommonItemClickListener
import com.youdao.homepage.R
import com.youdao.homepage.databinding.HomeItemHomeCourseBinding
import com.youdao.homepage.model.home.HomeProductEntity
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick
import com.youdao.utils.MoneyUtils

class CourseAdapter(data: MutableList<HomeProductEntity>?, private val clickListener: CommonItemClickListener<HomeProductEntity>) : BaseQuickAdapter<HomeProductEntity, BaseViewHolder>(R.layout.home_item_home_course, data),
    LoadMoreModule {
    private lateinit var mBinding: HomeItemHomeCourseBinding

    // Plain holders: the library puts the header and footer views into containers of its own,
    // which are not binding layouts, so only the product rows are bound here.
    override fun convert(holder: BaseViewHolder, item: HomeProductEntity) {
        // bind gives null for a view that is not a binding layout, and the early return leaves
        // that view as it is.
        mBinding = DataBindingUtil.bind(holder.itemView) ?: return
        Glide.with(mBinding.ivImg).load(item.detailHeaderImage)
            .placeholder(R.drawable.common_ic_order_product_default)
            .error(R.drawable.common_ic_order_product_default).into(mBinding.ivImg)
        mBinding.tvTitle.text = item.name
        // The amount is formatted by MoneyUtils before it reaches the price view.
        mBinding.tvMoney.setMoneyText(MoneyUtils.formatAmount(item.goodsAmount, true))
        mBinding.root.setOnClickListener {
            it.determineTriggerSingleClick {
                // The position is read when the row is tapped, not when it is bound, and stored on
                // the item so the listener gets it with the entity.
                item.clickLocation = holder.layoutPosition
                clickListener.onClick(item)
            }
        }
    }
}
