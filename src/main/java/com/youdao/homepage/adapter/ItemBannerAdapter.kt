/*
 * Binds banner pages: each page loads its image URL with Glide and shows a default drawable until
 * the image arrives. A tap opens the page's jump URL in a web view and logs the click.
 */
package com.youdao.homepage.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.homepage.R
import com.youdao.homepage.databinding.ItemHomepageItemBannerBinding
import com.youdao.homepage.manager.IntentManager
import com.youdao.homepage.model.home.HomeBanner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ItemBannerAdapter(val context: Context): BaseBannerAdapter<HomeBanner>() {

    private lateinit var mBinding: ItemHomepageItemBannerBinding

    private val option = RequestOptions()
        .placeholder(R.drawable.item_banner_default)

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_homepage_item_banner
    }

    override fun bindData(
        holder: BaseViewHolder<HomeBanner>,
        data: HomeBanner?,
        position: Int,
        pageSize: Int
    ) {
        // A null page returns early, so no image is loaded and no click listener is set for that
        // view.
        data ?: return

        mBinding = ItemHomepageItemBannerBinding.bind(holder.itemView)

        Glide.with(mBinding.itemBannerImg)
            .load(data.imageUrl)
            .apply(option)
            .into(mBinding.itemBannerImg)

        mBinding.itemBannerImg.setOnClickListener {
            // Banners without a jump URL ignore taps and log nothing.
            val jumpUrl = data.jumpUrl ?: return@setOnClickListener
            IntentManager.startWebViewActivity(jumpUrl)
            // The logged position is one-based, so the first page (position 0) is sent as "1".
            AliLogHelper.clickLog("首页", null, null, null, null, null, null, null,
                (position + 1).toString(), data.imageUrl, data.jumpUrl)
        }
    }

}
