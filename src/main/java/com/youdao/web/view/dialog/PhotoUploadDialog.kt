/*
 * Shows a full-screen, transparent-backed loading dialog with an animated GIF and an optional
 * title. The constructor sets the window flags and then builds the content, so the views exist
 * once construction ends. Later calls to setTitle only change the title text.
 */
package com.youdao.web.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.youdao.keuirepos.util.EmptyUtils
import com.youdao.web.R

class PhotoUploadDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) : Dialog(context, R.style.WebPhotoUploadDialog) {

    private var mContext: Context? = null
    private var mLoading: ImageView? = null
    private var tvTitle: TextView? = null

    init {
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's window reach the windows behind
        // it.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )

        // FLAG_WATCH_OUTSIDE_TOUCH makes the window get ACTION_OUTSIDE for touches that land
        // outside it.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        // The view is inflated without a parent, so its size comes from the MATCH_PARENT params
        // given to addContentView below.
        val view = LayoutInflater.from(context).inflate(R.layout.web_dialog_photo_upload, null, false)
        tvTitle = view.findViewById(R.id.tv_title)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        addContentView(view, params)
        mLoading = view.findViewById(R.id.iv_kq_loading)
        // Glide plays the GIF in mLoading; the double-bang assumes the layout contains
        // iv_kq_loading.
        Glide.with(context).asGif()
            .load(R.drawable.icon_sj_upload_loading)
            .into(mLoading!!)
    }

    fun setTitle(title: String) {
        // An empty title leaves the text already shown in the layout unchanged.
        if (!EmptyUtils.isEmpty(title)) {
            tvTitle?.setText(title)
        }
    }
}
