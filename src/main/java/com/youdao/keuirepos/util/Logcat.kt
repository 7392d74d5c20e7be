/*
 * Sends debug and error messages to android.util.Log. A null message is logged as the text "null".
 */
package com.youdao.keuirepos.util

import android.util.Log

/**
 * Thin wrapper over android.util.Log.
 */
object Logcat {

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, tr: Throwable? = null) {
        Log.e(tag, msg.toString(), tr)
    }
}
