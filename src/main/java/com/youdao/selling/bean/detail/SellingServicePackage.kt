package com.youdao.selling.bean.detail

/**
 * 服务套餐
 */
data class SellingServicePackage (
    //服务id
    var id: Long,
    //服务套餐名称
    var name: String? = null,
    //服务
    var items: List<SellingServiceTools> = arrayListOf()
)
