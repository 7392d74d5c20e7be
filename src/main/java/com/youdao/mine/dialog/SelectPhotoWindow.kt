/*
 * A bottom popup that offers camera, album or cancel for a new avatar, and leaves both picture
 * actions to callbacks from the caller. init binds the content view inflated from the select-photo
 * layout and sets a listener on each of the three rows. The two animation overrides make the popup
 * slide in from the bottom edge and out to it.
 */
package com.youdao.mine.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.youdao.mine.R
import com.youdao.mine.databinding.UserPopWindowSelectPhotoBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Bottom sheet for a new avatar: take a photo, pick one from the album, or cancel. The sheet
 * closes before the chosen action runs.
 */
class SelectPhotoWindow(context: Context, onCamera: () -> Unit, onAlbum: () -> Unit) :
    BasePopupWindow(context) {

    init {
        // Anchors the popup to the bottom edge, where the show animation starts it.
        setPopupGravity(Gravity.BOTTOM)
        UserPopWindowSelectPhotoBinding.bind(contentView).apply {
            tvSelectPhotoPopwindowCamera.setOnClickListener { dismiss(); onCamera() }
            tvSelectPhotoPopwindowPhoto.setOnClickListener { dismiss(); onAlbum() }
            // Cancel only closes the popup, so neither callback runs.
            tvSelectPhotoPopwindowCancel.setOnClickListener { dismiss() }
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.user_pop_window_select_photo)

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
}
