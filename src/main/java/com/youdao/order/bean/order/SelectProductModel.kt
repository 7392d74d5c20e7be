/*
 * Serializable holder for the list of selectable products.
 */
package com.youdao.order.bean.order

import java.io.Serializable

/**
 * The empty list default allows construction with no arguments.
 */
data class SelectProductModel(
        // 商品列表
        var productRefundOptions: List<SelectProductInfo> = arrayListOf()
) : Serializable
