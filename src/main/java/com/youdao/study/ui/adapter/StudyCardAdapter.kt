/*
 * Binds product cards in a list. A card with an empty detail header image shows the base image
 * with its title and subtitle; otherwise it shows the detail image alone. Glide loads the image
 * and uses one default drawable for the placeholder, error and null cases. selectedPosition marks
 * one card at full size and opacity, and every other card is drawn at 0.85 scale and 0.6 alpha.
 */
package com.youdao.study.ui.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.study.R
import com.youdao.study.bean.home.StudyCardProduct
import com.youdao.study.databinding.StudyItemStudyCardBinding
import com.youdao.tools.PreferenceUtil

class StudyCardAdapter(data: MutableList<StudyCardProduct>) :
    BaseQuickAdapter<StudyCardProduct, BaseViewHolder>(R.layout.study_item_study_card, data) {
    private lateinit var mBinding: StudyItemStudyCardBinding

    override fun convert(holder: BaseViewHolder, item: StudyCardProduct) {
        // The binding is recreated from the holder's view on each call, so mBinding refers only to
        // the row being bound at that moment.
        mBinding = StudyItemStudyCardBinding.bind(holder.itemView)
        PreferenceUtil.getBoolean("dev_is_show_product_id", false)
        var cardUrl = ""
        // TextUtils.isEmpty counts null and "" alike, so both send the card to the base-image
        // branch with visible texts.
        if (TextUtils.isEmpty(item.detailHeaderImage)){
            cardUrl = "${item.baseHeaderImage}"
            mBinding.tvTitle.text = item.name
            mBinding.tvSubtitle.text = item.extendName
            mBinding.tvTitle.setVisibility(View.VISIBLE)
            mBinding.tvSubtitle.setVisibility(View.VISIBLE)
        }else{
            cardUrl = "${item.detailHeaderImage}"
            mBinding.tvTitle.setVisibility(View.GONE)
            mBinding.tvSubtitle.setVisibility(View.GONE)
        }

        val imageView = mBinding.ivCard
        val loader = Glide.with(imageView)
            .load(cardUrl)
        loader.placeholder(R.drawable.base_product_default)
        loader.error(R.drawable.base_product_default)
        loader.fallback(R.drawable.base_product_default)
        loader.into(imageView)

        // 非选中项缩小并半透明
        val scale =
            if (holder.layoutPosition != selectedPosition) 0.85f else 1.0f
        mBinding.ivCard.scaleX = scale
        mBinding.ivCard.scaleY = scale
        // Scale and alpha are set on every bind in both branches, so a recycled view never keeps
        // the dimmed look of a card it showed before.
        mBinding.ivCard.alpha = if (holder.layoutPosition != selectedPosition) 0.6f else 1.0f
    }

    /**
     * Starts at 0, so the first card is drawn selected before any call to setSelectedPosition.
     */
    private var selectedPosition: Int = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // The previous selection isn't stored, so every row is rebound to undim the old card and
        // enlarge the new one.
        notifyDataSetChanged()
    }
}
