/*
 * Binds each Author into a row that shows the name passed through StringSubUtil.subStr with a
 * limit of 4 and a circular avatar loaded by Glide.
 */
package com.youdao.study.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.aicommon.utils.StringSubUtil
import com.youdao.keuirepos.image.CircleImageView
import com.youdao.study.R
import com.youdao.study.bean.detail.Author

class AuthorAdapter(data: MutableList<Author>) :
    BaseQuickAdapter<Author, BaseViewHolder>(R.layout.study_item_author, data) {

    override fun convert(holder: BaseViewHolder, item: Author) {
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val root = holder.getView<ConstraintLayout>(R.id.author_root)
        tvName.text = StringSubUtil.subStr(item.name, 4)
        // One default avatar drawable serves as the loading placeholder, the image after a failed
        // load and the image for a null avatar model, so the avatar slot never stays empty.
        Glide.with(ivAvatar)
            .load(item.avatar)
            .placeholder(R.drawable.base_author_default_avatar)
            .error(R.drawable.base_author_default_avatar)
            .fallback(R.drawable.base_author_default_avatar)
            .into(ivAvatar)

    }

}
