/*
 * Displays service detail images, decoding each with a strategy that scales only by width and
 * never enlarges. A flat color fills the view while loading, on failure, or when the URL is
 * missing.
 */
package com.youdao.selling.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youdao.selling.R
import com.youdao.selling.bean.detail.DetailImage

/**
 * Returns requested width over source width, capped at 1. For example, 1080 to 540 gives 0.5,
 * while 720 to 1080 gives 1.5 and is capped to 1, so images are only shrunk. A zero sourceWidth
 * with a positive requestedWidth gives infinity, which the cap turns into 1.
 */
fun serviceDetailImageWidthScale(sourceWidth: Int, requestedWidth: Int): Float {
    return (requestedWidth.toFloat() / sourceWidth.toFloat()).coerceAtMost(1f)
}

class ServiceDetailAdapter(data: MutableList<DetailImage>) :
    BaseQuickAdapter<DetailImage, BaseViewHolder>(R.layout.selling_item_service_detail, data)  {

    override fun convert(holder: BaseViewHolder, item: DetailImage) {
        val ivService = holder.getView<ImageView>(R.id.iv_service)


        // dontTransform skips the scale-type transform Glide would add for an ImageView, so the
        // bitmap keeps the size the width-based strategy chose.
        Glide.with(ivService)
            .load(item.imgUrl)
            .dontTransform()
            .downsample(ServiceDetailImageDownsampleStrategy)
            .placeholder(R.color.selling_color_F4F5FC)
            .error(R.color.selling_color_F4F5FC)
            .fallback(R.color.selling_color_F4F5FC)
            .into(ivService)
    }

}
