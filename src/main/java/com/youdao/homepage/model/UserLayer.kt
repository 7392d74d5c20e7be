/*
 * Mutable user-layer record; every field has a default, so a no-argument constructor exists.
 */
package com.youdao.homepage.model

data class UserLayer(
    var userLayerDesc: String = "",
    var userLayerType: String = "",
    var normalPrice: Boolean = false
)
