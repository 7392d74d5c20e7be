/*
 * Wraps a mutable list of CollectDetailBean entries, empty by default.
 */
package com.youdao.study.bean.collect

data class CollectDetailListBean(
        var videoList: MutableList<CollectDetailBean> = mutableListOf(),
)
