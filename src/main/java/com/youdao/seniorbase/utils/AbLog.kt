/*
 * Forwards to android.util.Log only while the mutable DEBUG flag, true by default, is set.
 */
package com.youdao.seniorbase.utils

import android.util.Log

/**
 * 日志，DEBUG 为 false 时不输出
 */
object AbLog {

    var DEBUG = true

    fun i(tag: String, msg: String) {
        if (DEBUG) {
            Log.i(tag, msg)
        }
    }

    fun e(tag: String, msg: String) {
        if (DEBUG) {
            Log.e(tag, msg)
        }
    }
}
