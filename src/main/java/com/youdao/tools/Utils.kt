/*
 * Forwards two lookups: the channel name to a same-named top-level function, the Application to a
 * property of BaseApplication.
 */
package com.youdao.tools

import android.app.Application
import android.content.Context
import com.youdao.seniorbase.base.BaseApplication

object Utils {

    /**
     * 安装包的渠道名
     */
    fun getChannelName(context: Context): String =
        com.youdao.aicommon.utils.getChannelName(context)

    fun getApp(): Application = BaseApplication.mApplication
}
