/*
 * Wraps a single nullable string, appVerticalNavigation, which nothing here parses.
 */
package com.youdao.homepage.model.home

data class HomeCommonTabBean(
    val appVerticalNavigation: String? = null
)
