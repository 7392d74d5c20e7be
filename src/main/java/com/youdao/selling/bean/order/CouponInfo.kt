package com.youdao.selling.bean.order

/**
 * @description  选中的优惠券：outerId 与 exempt 为空表示未选，size 为可用券数量
 */
data class CouponInfo(
    var outerId: String?,
    var exempt: Long?,
    var size: Int
)
