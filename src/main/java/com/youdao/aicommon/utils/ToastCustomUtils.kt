/*
 * Shows a toast whose content is a TextView inflated from common_toast_custom and filled with the
 * message. It goes through Toaster.showOnMid when isCenter is true, the default, and through
 * Toaster.show otherwise.
 */
package com.youdao.aicommon.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.youdao.aicommon.R
import com.youdao.keuirepos.toast.Toaster

object ToastCustomUtils {

    @SuppressLint("InflateParams")
    fun toastCustom(context: Context, msg: String, isCenter: Boolean = true) {
        val applicationContext = context.applicationContext
        // The root of the layout must be a TextView, or this cast throws ClassCastException.
        val tv = View.inflate(
            applicationContext,
            R.layout.common_toast_custom,
            null
        ) as TextView
        tv.text = msg
        if (isCenter) {
            Toaster.showOnMid(applicationContext, tv)
        } else {
            Toaster.show(applicationContext, tv)
        }
    }
}
