/*
 * Lists teachers with their name and a circular avatar loaded by Glide, using the default author
 * avatar while loading, after a failure and for a null URL. Each row's root gets a click listener
 * wrapped in determineTriggerSingleClick.
 */
package com.youdao.selling.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanevan.bean.TeacherBean
import com.youdao.aicommon.bean.OrderSourceBean
import com.youdao.keuirepos.image.CircleImageView
import com.youdao.selling.R
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick

class SellingOwnerAdapter(data: MutableList<TeacherBean>, val mOrderSourceBean: OrderSourceBean?
) : BaseQuickAdapter<TeacherBean, BaseViewHolder>(R.layout.selling_item_owner, data) {

    override fun convert(holder: BaseViewHolder, item: TeacherBean) {
        val title = holder.getView<TextView>(R.id.tv_name)
        val imageView = holder.getView<CircleImageView>(R.id.iv_avatar)
        val authorRoot = holder.getView<ConstraintLayout>(R.id.author_root)

        title.text = item.name
        // placeholder shows during the load, error shows after a failed load, and fallback shows
        // when item.avatar is null. In each case the row shows the default avatar rather than
        // staying empty.
        Glide.with(imageView)
            .load(item.avatar)
            .placeholder(R.drawable.base_author_default_avatar)
            .error(R.drawable.base_author_default_avatar)
            .fallback(R.drawable.base_author_default_avatar)
            .into(imageView)
        authorRoot.setOnClickListener {
            it.determineTriggerSingleClick {
            }
        }
    }
}
