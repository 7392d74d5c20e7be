/*
 * Shows a bottom popup that slides up from below and down when dismissed, built from a fixed
 * layout. Its close icon and its confirm button both only dismiss it, so it passes no result back
 * to the caller.
 */
package com.youdao.selling.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.youdao.selling.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class DiscountsDialog(context: Context) : BasePopupWindow(context) {
    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.selling_dialog_discounts)
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * The listeners are attached here because the content view from onCreateContentView exists by
     * this point, so findViewById can find the icon and the button.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val close_image = findViewById<ImageView>(R.id.iv_close)
        val tv_sure = findViewById<TextView>(R.id.tv_sure)

        close_image.setOnClickListener {
            dismiss()
        }
        tv_sure.setOnClickListener {
            dismiss()
        }
    }

}
