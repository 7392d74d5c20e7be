/*
 * Wraps a nullable Product list that defaults to null, not empty.
 */
package com.youdao.study.bean.collect

import com.youdao.study.bean.detail.Product

data class CollectListBean(
        var product: MutableList<Product>? = null,
)
