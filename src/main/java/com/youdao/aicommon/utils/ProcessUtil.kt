/*
 * Finds the name of the process this code runs in.
 */
package com.youdao.aicommon.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtil {

    /**
     * 当前进程名，取不到时为 null
     */
    @JvmStatic
    fun getCurrentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the name is read directly, with no ActivityManager call.
            return Application.getProcessName()
        }
        val pid = Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Older systems scan the running processes for this pid; no list or no match gives null.
        return activityManager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
