/*
 * Wraps an optional list of AreaInfo entries, which is null by default.
 */
package com.quanevan.bean

data class AreaListResponse(val list: List<AreaInfo>? = null)
