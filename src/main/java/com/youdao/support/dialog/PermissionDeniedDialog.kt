/*
 * Shows a centered popup, built on BasePopupWindow, telling the user a permission was refused and
 * offering to open this app's system settings page. Callers must call initDialog after
 * construction to fill in the title and message and to wire the two buttons; each button dismisses
 * the popup before running its optional callback.
 */
package com.youdao.support.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.youdao.seniorbase.R

import razerdp.basepopup.BasePopupWindow

/**
 * @Title: PermissionDeniedDialog
 * @Description: 权限被用户拒绝时提示跳转到系统授权界面
 */

class PermissionDeniedDialog(

        context: Context,
        private val confirmBlock: (()->Unit)? = null,
        private val cancelBlock: (() -> Unit)? = null
) : BasePopupWindow(context) {

    init {
        popupGravity = Gravity.CENTER
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.liveplayer_dialog_permission_denied)
    }

    fun initDialog(title: String, msg: String) {
        val tvTitle= findViewById<TextView>(R.id.tv_title)
        val tvMessage= findViewById<TextView>(R.id.tv_message)
        val tvConfirm= findViewById<TextView>(R.id.tv_confirm)
        val tvCancel= findViewById<TextView>(R.id.tv_cancel)

        tvTitle.text = title
        tvMessage.text = msg
        // Confirm targets this app's details screen through a "package" URI. If no activity
        // resolves the intent, a long toast is shown instead, so startActivity is never called
        // without a handler.
        tvConfirm.setOnClickListener { v ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            if(intent.resolveActivity(context.packageManager) != null){
                context.startActivity(intent)
            } else {
                Toast.makeText(context.applicationContext, context.getString(R.string.permission_open_action), Toast.LENGTH_LONG).show()
            }
            // The popup closes whichever branch ran, and only then does confirmBlock run, if one
            // was given.
            dismiss()
            confirmBlock?.invoke()
        }
        tvCancel.setOnClickListener { v ->
            dismiss()
            cancelBlock?.invoke()
        }
    }
}
