/*
 * Carries the nullable jump URL returned by the takeover-page request.
 */
package com.youdao.web.model

data class TakeOverPage(
    var jumpUrl: String? = null,
)
