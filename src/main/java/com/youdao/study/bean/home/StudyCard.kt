package com.youdao.study.bean.home

/**
 * <pre>
 *     学案卡.
 *</pre>
 */
data class StudyCard(
    var id: Long,
    var name: String,
    val products: List<StudyCardProduct>
)
