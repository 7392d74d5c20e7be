/*
 * Event carrying an integer type, with a string key in its companion.
 */
package com.youdao.homepage.event

class ChoosedEvent(var type: Int = 0) {

    companion object {
        const val KEY = "PlayerOffline"
    }

}
