/*
 * Shows the common loading layout as a popup centered on screen through BasePopupWindow, with no
 * logic beyond inflating it.
 */
package com.youdao.aicommon.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.youdao.aicommon.R
import razerdp.basepopup.BasePopupWindow

class LoadingDialog(
    context: Context,
) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.common_dialog_loading)
    }
}
