/*
 * Shows toasts through the application context. A null context shows nothing. showMsg and
 * toastLong also skip null or empty text, while show takes a resource id without checking it.
 */
package com.youdao.tools

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * 系统 Toast，用 applicationContext 显示
 */
object Toaster {

    fun showMsg(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context?, @StringRes resId: Int) {
        if (context == null) return
        Toast.makeText(context.applicationContext, resId, Toast.LENGTH_SHORT).show()
    }

    fun toastLong(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG).show()
    }
}
