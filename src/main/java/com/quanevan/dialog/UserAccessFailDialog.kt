/*
 * A centered dialog that cannot be cancelled and tells the user their identity is missing. Its
 * confirm button closes it and starts login for a result through JumpManager. Construction
 * inflates the layout and gives the window a transparent background dimmed to half. bindData sets
 * the title and optional content, and show displays the dialog only while a live Activity hosts
 * it.
 */
package com.quanevan.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.youdao.aicommon.databinding.CommonDialogUserAccessFailBinding
import com.youdao.aicommon.manager.JumpManager

/**
 * 用户身份缺失提示
 */
class UserAccessFailDialog(context: Context) : Dialog(context) {

    /**
     * This is null when the context is not an Activity, and show then returns without displaying
     * anything.
     */
    private val hostActivity = context as? Activity
    private val mBinding: CommonDialogUserAccessFailBinding =
        CommonDialogUserAccessFailBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.5f)
            setGravity(Gravity.CENTER)
        }
    }

    fun bindData(title: String, content: String = ""): UserAccessFailDialog {
        with(mBinding) {
            tvTitle.text = title
            tvContent.text = content
            // Content that is blank, such as only whitespace, hides the text view entirely.
            tvContent.visibility = if (content.isNotBlank()) View.VISIBLE else View.GONE
            mBinding.tvConfirm.setOnClickListener {
                dismiss()
                JumpManager.startLoginActivityForResult(hostActivity)
            }
        }
        return this
    }

    override fun show() {
        if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed) return
        super.show()
        // The layout is applied after super.show(), making the window span the full width and wrap
        // its height.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
