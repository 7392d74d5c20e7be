/*
 * Binds product cards as banner pages. For each page, bindData shows the detail header image
 * alone, or the base image with its title and subtitle when the detail image is empty. Glide loads
 * the image, with one default drawable for placeholder, error and null. No selection state is kept
 * here, so every page is drawn at the same size.
 */
package com.youdao.study.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.youdao.study.R
import com.youdao.study.bean.home.StudyCardProduct
import com.youdao.study.databinding.StudyItemStudyCard2Binding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class StudyCardAdapter2(val context: Context) : BaseBannerAdapter<StudyCardProduct>() {
    private lateinit var mBinding: StudyItemStudyCard2Binding

    override fun getLayoutId(viewType: Int): Int {
        // Every view type inflates the same card layout.
        return R.layout.study_item_study_card2
    }

    override fun bindData(
        holder: BaseViewHolder<StudyCardProduct>,
        item: StudyCardProduct,
        position: Int,
        pageSize: Int
    ) {
        // The binding is rebuilt from the page's view on each bind, so mBinding refers only to the
        // page being bound.
        mBinding = StudyItemStudyCard2Binding.bind(holder.itemView)
        var cardUrl = ""
        // TextUtils.isEmpty counts null and "" alike, so both fall back to the base image.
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
    }
}
