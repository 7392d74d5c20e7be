package com.quanevan.adapter

/**
 * Chooses which row layout CommonProductAdapter uses for each screen.
 */
enum class FromSource {
    ORDER_SURE,    // 确认订单
    ORDER_LIST,    // 订单列表
    ORDER_DETAIL   // 订单详情
}
