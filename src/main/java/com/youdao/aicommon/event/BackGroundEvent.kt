/*
 * Marker class whose companion holds only the BackGroundKey string constant.
 */
package com.youdao.aicommon.event

class BackGroundEvent {
    companion object {
        public const val key = "BackGroundKey"
    }
}
