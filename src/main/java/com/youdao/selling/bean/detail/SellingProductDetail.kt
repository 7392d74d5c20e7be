package com.youdao.selling.bean.detail

import com.youdao.aicommon.bean.BusinessType

/**
 * 产品详情类型
 */
data class SellingProductDetail(
    var skuId: Long,
    var spuId: Long,
    var businessType: BusinessType?,
    var beforeSaleImg: String,
    //介绍
    var intro: String? = null,
    //详情图
    var introImgs: List<DetailImage>? = arrayListOf(),
    //商品金额
    var goodsAmount: Long? = 0,
    //商品名称
    var name: String = "",

    var companionServiceStart: String = "",
    var companionServiceEnd: String = "",

    var videoPackageItems: VideoPackage? = null,

    var status: Int,

    var classes: Classes?,

    var openSaleTime: Long?,

    var isCheckStatus: Boolean = false
)
