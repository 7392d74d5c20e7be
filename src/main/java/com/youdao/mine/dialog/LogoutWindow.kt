/*
 * Shows a bottom popup that slides up from and down to the bottom edge, offering logout or cancel.
 * Choosing logout dismisses the popup and opens a second confirm dialog. Only that dialog's
 * confirm button records the click location in map, logs the click and runs logoutCallback. Both
 * cancel paths log a cancel click. initDialog has to be called for the popup's two buttons to get
 * their listeners.
 */
package com.youdao.mine.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.youdao.aicommon.dialog.HorizontalButtonDialog
import com.youdao.aicommon.log.AliLogHelper
import com.youdao.aicommon.map.MapBean
import com.youdao.mine.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class LogoutWindow constructor(
        context: Context,
        val activity: Activity,
        val map: MapBean
) :
        BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    /**
     * Runs only when the confirm dialog's confirm button is pressed; if it is null, confirming
     * just closes the dialog.
     */
    var logoutCallback: (() -> Unit)? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.user_dialog_popwindow)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    fun initDialog() {
        val tvLogout: TextView = findViewById(R.id.tv_logout)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { dismiss() }
        tvLogout.setOnClickListener {
            this@LogoutWindow.dismiss()
            logout()
        }
    }

    fun logout() {
        val context = context
        val horizontalButtonDialog = HorizontalButtonDialog(context)
        horizontalButtonDialog.setTitleText(R.string.user_logout)
        horizontalButtonDialog.setLeftBtn("确定") {
            // Set on the caller's map before the callback, so code reading map inside the callback
            // sees this location.
            map.clickLocation = "退出登录-确认"
            AliLogHelper.clickLog("退出登录弹窗", "退出登录")
            horizontalButtonDialog.dismiss()
            logoutCallback?.invoke()
        }
        horizontalButtonDialog.setRightBtn("再想想") {
            AliLogHelper.clickLog("退出登录弹窗", "取消")
            horizontalButtonDialog.dismiss()
        }
        // Outside taps can't close the confirm dialog; the back-press hook logs the same cancel
        // click as the right button.
        horizontalButtonDialog.setCanceledOnTouchOutside(false)
        horizontalButtonDialog.mOnBackPressListener = {
            AliLogHelper.clickLog("退出登录弹窗", "取消")
        }
        horizontalButtonDialog.show()
        AliLogHelper.pageEnter("退出登录弹窗")
    }
}
