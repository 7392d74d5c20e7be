/*
 * Groups home-page products under a title, with a flag for showing more.
 */
package com.youdao.homepage.model.home

data class HomeProduct(val title: String, val showMore: Boolean, val products: List<HomeProductEntity>)
