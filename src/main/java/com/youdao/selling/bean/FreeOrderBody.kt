/*
 * Groups a product id with optional address, vendor, location and pdt fields.
 */
package com.youdao.selling.bean

import com.youdao.aicommon.bean.ConstConfig
import com.youdao.pay.bean.PayReceiveAddress

data class FreeOrderBody(
        var productId: Long,
        var receiveAddress: PayReceiveAddress? = null,
        var outVendor: String? = null,
        var inLoc: String? = null,
        var pdt: String? = when (ConstConfig.getInstance().appId) {
            0 -> "ydls.android"
            1 -> "ydlszk.android"
            2 -> "lsyx.android"
            else -> "ydls.android"
        }
)
