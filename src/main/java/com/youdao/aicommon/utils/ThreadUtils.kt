/*
 * Both checks compare the current process name from ProcessUtil against Constss.PROCESS_NAME, and
 * both return false for a null context or a null or empty name.
 */
package com.youdao.aicommon.utils

import android.content.Context
import android.text.TextUtils
import com.youdao.aicommon.consts.Constss

object ThreadUtils {
    /**
     * 是否网易云进程
     */
    fun isAiCourseNimProcess(context: Context?): Boolean {
        if (context == null) return false
        val processName = ProcessUtil.getCurrentProcessName(context)
        // This is a prefix match, so it is also true in the process named exactly PROCESS_NAME.
        return processName != null && !TextUtils.isEmpty(processName) && processName.startsWith(
            Constss.PROCESS_NAME
        )
    }

    /**
     * 是否小课主进程
     */
    fun isAiCourseProcess(context: Context?): Boolean {
        if (context == null) return false
        val processName = ProcessUtil.getCurrentProcessName(context)
        return processName != null && !TextUtils.isEmpty(processName) && processName == Constss.PROCESS_NAME
    }
}
