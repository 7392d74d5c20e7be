/*
 * Shows a centred popup that plays an example GIF from a drawable resource. It scales in and out
 * from the centre and closes on an outside touch or on its dismiss text. The GIF load starts in
 * showPopupWindow, which needs onCreateContentView to have bound the image view first. Glide
 * clears the image again in dismiss, which stops the animation when the popup closes.
 */
package com.youdao.study.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.youdao.study.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 拍摄示例弹窗
 *
 * 展示示例动图
 */
class CameraExamplePopup(context: Context) : BasePopupWindow(context) {

    private lateinit var ivExampleGif: ImageView

    init {
        setPopupGravity(Gravity.CENTER)
        setOutSideTouchable(true)
        setOutSideDismiss(true)
    }

    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.study_popup_camera_example)
        ivExampleGif = view.findViewById(R.id.ivExampleGif)
        view.findViewById<TextView>(R.id.tvDismissExample).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun showPopupWindow() {
        Glide.with(ivExampleGif).asGif()
            .load(R.drawable.study_composition_example)
            .into(ivExampleGif)
        super.showPopupWindow()
    }

    override fun dismiss() {
        // The initialization check lets dismiss run without error when the image view was never
        // bound.
        if (::ivExampleGif.isInitialized) {
            Glide.with(ivExampleGif).clear(ivExampleGif)
        }
        super.dismiss()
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
}
