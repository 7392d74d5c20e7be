/*
 * Holds a video's title, url, id and order, all nullable and mutable.
 */
package com.quanevan.bean

data class CommonVideoItem(
    var title: String?,
    var url: String?,
    var id: Long?,
    var order: Long?,
)
