package com.youdao.study.bean.home

/**
 * <pre>
 *     学案卡中的商品.
 *</pre>
 */
data class StudyCardProduct(
    var id: Long,
    var name: String,
    var extendName: String? = null,
    var baseHeaderImage: String? = null,
    var detailHeaderImage: String? = null,
    val isPlaceholder: Boolean = false
)
