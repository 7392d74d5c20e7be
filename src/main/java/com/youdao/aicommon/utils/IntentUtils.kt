/*
 * Opens the dial screen with the trimmed number prefilled. FLAG_ACTIVITY_NEW_TASK is added for
 * non-Activity contexts, which startActivity requires. A RuntimeException during launch, such as
 * when no dialer exists, is logged, shown as a toast and returned as false.
 */
package com.youdao.aicommon.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.youdao.aicommon.R
import com.youdao.tools.Toaster

fun Context.openDialer(phoneNumber: String): Boolean {
    val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber.trim(), null))
    if (this !is Activity) {
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    return try {
        startActivity(callIntent)
        true
    } catch (e: RuntimeException) {
        Log.w("OpenDialer", "System dialer launch failed: ${e.javaClass.simpleName}")
        Toaster.show(this, R.string.common_device_unable_dial)
        false
    }
}
