/*
 * Request body for a free order: a required product id, optional vendor and location, and a pdt
 * string.
 */
package com.youdao.homepage.model

import com.youdao.aicommon.bean.ConstConfig

data class HomeFreeOrderBody constructor(var productId: Long,
                                         var outVendor: String? = null,
                                         var inLoc: String? = null,
                                         var pdt: String? = when (ConstConfig.getInstance().appId){
                                             /**
                                              * pdt follows ConstConfig appId, read when the object
                                              * is built: 1 gives "ydlszk.android", 2 gives
                                              * "lsyx.android", any other value gives
                                              * "ydls.android".
                                              */
                                             1 -> "ydlszk.android"
                                             2 -> "lsyx.android"
                                             else -> "ydls.android"
                                         })
