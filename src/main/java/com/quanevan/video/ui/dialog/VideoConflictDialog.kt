/*
 * Presents a centered, scale-animated modal that ignores outside taps and the back key, leaving
 * tvKick as the only way to close it. That button calls the listener's confirm and then dismisses.
 * Its handler is attached in showPopupWindow, after onCreateContentView has bound mBinding.
 */
package com.quanevan.video.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import com.quanevan.video.R
import com.quanevan.video.databinding.VideoDialogVideoConlifctBinding
import com.youdao.seniorbase.singleclick.determineTriggerSingleClick

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class VideoConflictDialog(
    context: Context,
    private val clickListener: VideoConflictClickListener
) :
    BasePopupWindow(context) {

    /**
     * Assigned in onCreateContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: VideoDialogVideoConlifctBinding

    init {
        popupGravity = (Gravity.CENTER)
        isOutSideDismiss = false
    }

    override fun onCreateContentView(): View {
        mBinding = VideoDialogVideoConlifctBinding.bind(createPopupById(R.layout.video_dialog_video_conlifct))
        return mBinding.root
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
     * Sets tvKick's listener again on every show, replacing the old one rather than adding to it.
     */
    private fun initDialog() {
        mBinding.tvKick.setOnClickListener {
            it.determineTriggerSingleClick {
                // confirm runs while the popup is still showing, before dismiss starts the closing
                // animation.
                clickListener.confirm()
                dismiss()
            }
        }
    }

    override fun showPopupWindow() {
        initDialog()
        super.showPopupWindow()
    }

    // Back key cannot close this dialog
    override fun onBackPressed(): Boolean {
        // Returning true consumes the back event.
        return true
    }

    interface VideoConflictClickListener {
        fun confirm()
        fun dismiss()
    }

}
