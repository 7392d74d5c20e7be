package com.youdao.support.permission

import android.app.Activity

/**
 * Result of a permission request. context is the Activity that made the request.
 */
interface PermissionRequestListener {
    /** Every requested permission is granted. */
    fun onGranted(context: Activity, requestCode: Int)

    /** The user refused and the system will not ask again, or no further action was wanted. */
    fun onDenied(context: Activity, requestCode: Int)

    /** The user refused this time but may be asked again. */
    fun onAsked(context: Activity, requestCode: Int)
}
