/*
 * Holds one process-wide account info object that is set from outside. getInstance returns it, and
 * returns null before setYdAccountInfo runs or after it is passed null.
 */
package com.youdao.commoninfo.info

import com.youdao.commoninfo.info.base.YDBaseAccountInfo

object YDAccountInfoManager {
    private var ydBaseAccountInfo: YDBaseAccountInfo? = null

    fun getInstance(): YDBaseAccountInfo? {
        if (ydBaseAccountInfo != null) {
            synchronized(YDAccountInfoManager::class.java) {
                return ydBaseAccountInfo
            }
        }
        return null
    }

    fun setYdAccountInfo(accountInfo: YDBaseAccountInfo?) {
        this.ydBaseAccountInfo = accountInfo
    }
}
