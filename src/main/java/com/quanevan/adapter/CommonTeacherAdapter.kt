/*
 * Shows one name and avatar per teacher in the horizontal strip inside each product card,
 * inflating common_item_taecher through getItemView. updateData skips setList when handed the same
 * list instance and treats null as empty, so a card rebinding with an unchanged list keeps its
 * current rows.
 */
package com.quanevan.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanevan.bean.TeacherBean
import com.youdao.aicommon.R
import com.youdao.keuirepos.image.CircleImageView2

class CommonTeacherAdapter(data: List<TeacherBean>?) :
    BaseQuickAdapter<TeacherBean, BaseViewHolder>(R.layout.common_item_taecher, data?.toMutableList()) {

    /**
     * Compared by identity, not contents, so an equal but new list still resets the rows.
     */
    private var lastTeachers: List<TeacherBean>? = data

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(R.layout.common_item_taecher))
    }

    fun updateData(items: List<TeacherBean>?) {
        if (items === lastTeachers) return
        lastTeachers = items
        setList(items ?: emptyList())
    }

    override fun convert(holder: BaseViewHolder, item: TeacherBean) {
        val ownerView = holder.getView<TextView>(R.id.tv_owner)
        val avatarView = holder.getView<CircleImageView2>(R.id.iv_owner)

        ownerView.text = item.name

        // Null or blank URLs become null, so Glide shows the default avatar through its fallback
        // drawable.
        val avatarUrl = item.avatar?.takeIf { it.isNotBlank() }

        Glide.with(avatarView)
            .load(avatarUrl)
            .placeholder(R.drawable.base_author_default_avatar)
            .error(R.drawable.base_author_default_avatar)
            .fallback(R.drawable.base_author_default_avatar)
            .dontAnimate()
            .into(avatarView)
    }
}
