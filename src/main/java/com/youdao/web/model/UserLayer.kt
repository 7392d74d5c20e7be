/*
 * Holds the user-layer result; every field has a default, so no-argument construction works.
 */
package com.youdao.web.model

data class UserLayer(
    var userLayerDesc: String = "",
    var userLayerType: String = "",
    var normalPrice: Boolean = false,//是否使用标准定价
    var localType: Int = -1,//默认-1
)
