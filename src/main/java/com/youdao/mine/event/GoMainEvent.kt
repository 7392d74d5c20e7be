/*
 * Defines one constant, the key string "goMain", for this event.
 */
package com.youdao.mine.event

class GoMainEvent {
    companion object {
        const val KEY = "goMain"
    }
}
