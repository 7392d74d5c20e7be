package com.youdao.selling.bean.order

/**
 * @description  可用优惠券
 * threshold and exempt are in fen; expireTime is a millisecond timestamp.
 */
data class AvailableDetailBean(
    var outerId: String? = null,
    var threshold: Long = 0L,
    var exempt: Long = 0L,
    var expireTime: Long = 0L,
    var poolLimit: String? = null,
    var isSelect: Boolean = false
)
