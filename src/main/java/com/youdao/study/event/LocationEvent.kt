/*
 * Carries a non-null id and position for locating, plus a key string.
 */
package com.youdao.study.event

/**
 * 用户点击事件，用于定位
 *
 */
class LocationEvent(var id: Long,var position: Int) {
    companion object {
        const val KEY = "location"
    }
}
