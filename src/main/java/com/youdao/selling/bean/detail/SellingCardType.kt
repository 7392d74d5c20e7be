package com.youdao.selling.bean.detail

/**
 * 角标类型
 */
data class SellingCardType (
    var code: Int,
    var name: String,
    //颜色
    var color: String
)
