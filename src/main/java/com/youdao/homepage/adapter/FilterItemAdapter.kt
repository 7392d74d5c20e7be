/*
 * Lists filter options as tappable rows, with the name bold when the entity is marked selected and
 * normal otherwise. A tap hands the item's id and name to the lambda given at construction;
 * nothing here changes the selection flags, so bold only moves once the flags change and rows are
 * bound again.
 */
package com.youdao.homepage.adapter

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.youdao.homepage.R
import com.youdao.homepage.databinding.ItemFilterItemBinding
import com.youdao.homepage.model.recommend.FilterItemEntity

class FilterItemAdapter(
    data: MutableList<FilterItemEntity>?,
    private val adapterListener: (Int, String) -> Unit
) :
    BaseQuickAdapter<FilterItemEntity, BaseDataBindingHolder<ItemFilterItemBinding>>(
        R.layout.item_filter_item, data
    ) {

    private lateinit var mBinding: ItemFilterItemBinding
    private var mList: MutableList<FilterItemEntity>? = data

    override fun convert(
        holder: BaseDataBindingHolder<ItemFilterItemBinding>,
        item: FilterItemEntity
    ) {
        mBinding = holder.dataBinding!!
        mBinding.itemTv.text = item.name
        mBinding.itemRl.setOnClickListener {
            adapterListener.invoke(item.id, item.name)
        }
        // Both branches set the style, so a recycled row never keeps the bold face of its previous
        // item.
        if (item.isSelect) {
            mBinding.itemTv.setTypeface(null, Typeface.BOLD)
        } else {
            mBinding.itemTv.setTypeface(null, Typeface.NORMAL)
        }
    }
}
