/*
 * Keeps a single LogInterface supplied through setYDLogInterface and hands it out via getInstance,
 * which returns null until one has been set.
 */
package com.youdao.commoninfo.info

import com.youdao.commoninfo.interfaces.LogInterface

object YDCommonLogManager {
    private var mLogInterface: LogInterface? = null

    @JvmStatic
    fun getInstance(): LogInterface? {
        synchronized(LogInterface::class.java) {
            return mLogInterface
        }
    }

    fun setYDLogInterface(logInterface: LogInterface?) {
        mLogInterface = logInterface
    }
}
