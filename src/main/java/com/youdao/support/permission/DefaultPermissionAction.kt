/*
 * Gives default handling for two permission outcomes: an optional toast with the reason, or a
 * dialog pointing the user to settings. Either way the passed Activity is finished and the
 * listener, if any, is told.
 */
package com.youdao.support.permission

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import com.youdao.support.dialog.PermissionDeniedDialog
import razerdp.basepopup.BasePopupWindow

class DefaultPermissionAction : PermissionAction {
    override fun onExplain(context: Activity, reason: String?, requestCode: Int, listener: PermissionRequestListener?) {
        // An empty or null reason skips the toast, but the listener call and finish still run.
        if (!TextUtils.isEmpty(reason)) {
            Toast.makeText(context.applicationContext, reason, Toast.LENGTH_SHORT).show()
        }
        listener?.onAsked(context, requestCode)
        context.finish()
    }

    override fun onSettingGuide(context: Activity, settingTitle: String?, settingDesc: String?, requestCode: Int, listener: PermissionRequestListener?) {
        val dialog = PermissionDeniedDialog(context, {}, {})
        val title = settingTitle ?: "请前往\"设置\"中开启权限"
        // A null settingDesc is shown as an empty description.
        dialog.initDialog(title, settingDesc ?: "")
        // Finishing and reporting denial wait until the dialog is dismissed, whatever closes it.
        dialog.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                context.finish()
                listener?.onDenied(context, requestCode)
            }
        })
        dialog.showPopupWindow()
    }

}
