/*
 * Event carrying a tab number, defaulting to IntentConsts.MAIN_TAB_HOME, plus a string key.
 */
package com.youdao.aicommon.event

import com.youdao.aicommon.consts.IntentConsts

class HomeTabEvent(val tabNum: Int = IntentConsts.MAIN_TAB_HOME) {
    companion object {
        const val key = "HomeTabEvent"
    }
}
