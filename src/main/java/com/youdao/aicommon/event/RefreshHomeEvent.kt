/*
 * Event class with no payload, exposing only a string key constant in its companion.
 */
package com.youdao.aicommon.event

class RefreshHomeEvent {
    companion object {
        const val key = "RefreshHomeEvent"
    }
}
