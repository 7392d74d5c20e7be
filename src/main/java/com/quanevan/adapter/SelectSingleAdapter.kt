/*
 * Shows each ConfigItem's name in the common select row and marks the text view selected when
 * check is true. The list passed in becomes the base quick adapter's data.
 */
package com.quanevan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quanevan.bean.ConfigItem
import com.youdao.aicommon.R
import com.youdao.aicommon.databinding.CommonItemSelectComBinding

class SelectSingleAdapter(data: MutableList<ConfigItem>) :
    BaseQuickAdapter<ConfigItem, BaseDataBindingHolder<CommonItemSelectComBinding>>(R.layout.common_item_select_com, data) {

    /**
     * Overwritten on every convert call, so it holds only the most recently bound row's binding.
     */
    private lateinit var mBinding: CommonItemSelectComBinding
    override fun convert(holder: BaseDataBindingHolder<CommonItemSelectComBinding>, item: ConfigItem) {
        mBinding = holder.dataBinding!!
        mBinding.tv.text = item?.name
        // A null check counts as not selected.
        mBinding.tv.isSelected = item?.check == true
    }
}
