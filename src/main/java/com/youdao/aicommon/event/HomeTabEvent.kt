package com.youdao.aicommon.event

/**
 * tabNum falls back to 0 when the sender gives no tab number.
 */
class HomeTabEvent(val tabNum: Int = 0) {
    companion object {
        const val key = "HomeTabEvent"
    }
}
