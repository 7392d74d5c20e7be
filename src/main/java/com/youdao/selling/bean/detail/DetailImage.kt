/*
 * Pairs an image URL with an optional jump URL that defaults to null.
 */
package com.youdao.selling.bean.detail

data class DetailImage(var imgUrl: String, var jumpUrl: String? = null)
