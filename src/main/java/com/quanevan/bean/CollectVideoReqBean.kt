/*
 * Groups a video id, product id and integer status into one mutable value.
 */
package com.quanevan.bean

data class CollectVideoReqBean(
    var videoId: String,
    var productId: String,
    var status: Int,
)
