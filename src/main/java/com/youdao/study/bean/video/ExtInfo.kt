/*
 * Serializable extra video properties: play duration, opening and ending URLs, publishing house
 * and ISBN.
 */
package com.youdao.study.bean.video

import java.io.Serializable

data class ExtInfo constructor(var playDuration: Int? = null, var play : Boolean?, var openingUrl: String?, var endingUrl: String?, var publishingHouse: String?,var isbn: String?): Serializable {

    /**
     * 播放时长是否只在这儿
     */
    fun isPlayInThisOnce(): Boolean {
        // True exactly when playDuration is null.
        return playDuration == null
    }
}
