/*
 * One response holding recommended products, three optional filter lists and whether more results
 * exist.
 */
package com.youdao.homepage.model.recommend

import com.youdao.homepage.model.home.HomeProductEntity

data class RecommendEntity (
    val products: MutableList<HomeProductEntity>?,
    val authorFilters: List<FilterItemEntity>?,
    val subjectFilters: List<FilterItemEntity>?,
    val cardTypeFilters: List<FilterItemEntity>?,
    val hasMore: Boolean //是否有更多
)
