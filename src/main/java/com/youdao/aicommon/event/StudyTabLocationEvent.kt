/*
 * Event carrying a product id, which defaults to -1 when not given, plus a string key.
 */
package com.youdao.aicommon.event

class StudyTabLocationEvent(val productId: Long = -1) {
    companion object {
        const val KEY = "StudyTabLocationEvent"
    }
}
