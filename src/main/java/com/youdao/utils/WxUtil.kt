/*
 * Launches an installed app by its package name.
 */
package com.youdao.utils

import android.content.Context
import android.content.Intent

object WxUtil {

    private const val WX_PACKAGE = "com.tencent.mm"

    /**
     * 打开微信；没有安装微信时什么也不做
     */
    fun openWx(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(WX_PACKAGE) ?: return
        // Lets a non-Activity context start the launch intent, which would otherwise throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
