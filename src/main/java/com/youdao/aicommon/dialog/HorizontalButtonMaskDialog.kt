/*
 * Shows the shared two-button dialog layout as a centered popup through BasePopupWindow, scaling
 * in from and out to the center. It only inflates common_dialog_horizontal and sets no text or
 * listeners, so callers fill in the views. Back presses run onBackPress first, then the library's
 * default handling.
 */
package com.youdao.aicommon.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.youdao.aicommon.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class HorizontalButtonMaskDialog(
    context: Context,
    private val onBackPress: (() -> Unit)? = null,
) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.common_dialog_horizontal)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toDismiss()
    }

    /**
     * The base result still decides whether the press is consumed.
     */
    override fun onBackPressed(): Boolean {
        onBackPress?.invoke()
        return super.onBackPressed()
    }
}
