/*
 * Order submission body where productIds, payType and submitPriceOfFen are required and the other
 * fields are optional.
 */
package com.youdao.pay.bean

import com.youdao.aicommon.bean.ConstConfig

data class SubmitOrderBody(
    var productIds: List<Int>,
    var payType: Int,
    var receiveAddress: PayReceiveAddress? = null,
    val couponOutId: String? = null,
    var submitPriceOfFen: Long,
    var wxSdkVersion: String? = null,
    var outVendor: String? = null,
    var inLoc: String? = null,
    // 默认产品标识取决于当前应用
    var pdt: String? =
        when (ConstConfig.getInstance().appId) {
            /**
             * The pdt default is computed anew for each instance built without pdt; appId 2 gives
             * the next tag and any other appId the last.
             */
            1 -> "ydlszk.android"
            2 -> "lsyx.android"
            else -> "ydls.android"
        }
)
