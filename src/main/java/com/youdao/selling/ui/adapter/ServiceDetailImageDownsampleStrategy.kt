/*
 * Gives Glide a downsampling rule that ignores heights. It sizes each decode by
 * serviceDetailImageWidthScale and rounds the sample size toward quality rather than toward lower
 * memory use.
 */
package com.youdao.selling.ui.adapter

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

object ServiceDetailImageDownsampleStrategy : DownsampleStrategy() {
    override fun getScaleFactor(
        sourceWidth: Int,
        sourceHeight: Int,
        requestedWidth: Int,
        requestedHeight: Int
    ): Float {
        return serviceDetailImageWidthScale(sourceWidth, requestedWidth)
    }

    override fun getSampleSizeRounding(
        sourceWidth: Int,
        sourceHeight: Int,
        requestedWidth: Int,
        requestedHeight: Int
    ): SampleSizeRounding {
        return SampleSizeRounding.QUALITY
    }
}
