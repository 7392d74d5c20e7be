/*
 * Nullable record for one videoList entry. Every field defaults to null except title, which
 * defaults to empty.
 */
package com.youdao.study.bean.collect

data class CollectDetailBean(
    var id: Long? = null,
    var productId: Long? = null,
    var serviceStatus: Int? = null,
    var duration: Long? = null,
    var playDuration: Long? = null,
    var addTime: Long? = null,
    var outlineSeq: Int? = null,
    var title: String? = "",
)
