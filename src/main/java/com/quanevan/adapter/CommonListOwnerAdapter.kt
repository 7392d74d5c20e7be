/*
 * Binds teacher rows into the common_item_teacher_list layout through data binding, setting each
 * row's name and loading its avatar with Glide, which shows one placeholder drawable while
 * loading, on a null URL and on failure.
 */
package com.quanevan.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quanevan.bean.TeacherBean
import com.youdao.aicommon.R
import com.youdao.aicommon.databinding.CommonItemTeacherListBinding

class CommonListOwnerAdapter(
    data: MutableList<TeacherBean>?,
) : BaseQuickAdapter<TeacherBean, BaseDataBindingHolder<CommonItemTeacherListBinding>>(
    R.layout.common_item_teacher_list, data
) {

    private lateinit var mBinding: CommonItemTeacherListBinding

    override fun convert(holder: BaseDataBindingHolder<CommonItemTeacherListBinding>, item: TeacherBean) {
        // Returns without binding when the holder has no data-binding object, so the row keeps
        // whatever it showed before.
        val binding = holder.dataBinding ?: return
        mBinding = binding

        mBinding.tvName.text = item.name
        Glide.with(mBinding.ivCover)
            .load(item.avatar)
            .placeholder(R.drawable.common_ic_place_holder)
            .fallback(R.drawable.common_ic_place_holder)
            .error(R.drawable.common_ic_place_holder)
            .into(mBinding.ivCover)

        // Only the last data position hides the gap; with three items, position 2 hides it. The
        // else branch is needed because recycled rows keep the visibility set for an earlier
        // position.
        if (holder.layoutPosition == data.lastIndex) {
            mBinding.viewGap.visibility = View.GONE
        } else {
            mBinding.viewGap.visibility = View.VISIBLE
        }
    }
}
