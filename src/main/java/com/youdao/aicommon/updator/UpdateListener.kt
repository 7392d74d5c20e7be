/*
 * Implementations may receive a null activity or null info in show, since both parameters are
 * nullable.
 */
package com.youdao.aicommon.updator

import android.app.Activity

/**
 * CheckUpdator.checkUpdate 的结果：有可提示的新版本时 show，否则 notShow。
 */
interface UpdateListener {
    fun show(activity: Activity?, needForceUpdate: Boolean, info: AppInfo?)

    fun notShow()
}
