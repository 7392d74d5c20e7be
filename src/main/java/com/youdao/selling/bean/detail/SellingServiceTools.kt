/*
 * Holds a service tool's title, icon string and optional background color.
 */
package com.youdao.selling.bean.detail

data class SellingServiceTools(var title : String, var icon : String, var bgColor : String? = null)
