/*
 * Dialog of a given style that shows the binding's root centred at a fixed width and height. The
 * shorter constructor uses 160 by 120 pixels.
 */
package com.youdao.study.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.viewbinding.ViewBinding

/**
 * 圆角背景的 + 指定样式的 Dialog
 */
class RoundCornerDialog(
    context: Context?,
    width: Int,
    height: Int,
    mBinding: ViewBinding,
    style: Int
) : Dialog(context!!, style) {

    constructor(context: Context?, mBinding: ViewBinding, style: Int) :
            this(context, default_width, default_height, mBinding, style)

    init {
        setContentView(mBinding.root)
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = width
        layoutParams.height = height
        // The attributes are written back to the window so that the new size and gravity take
        // effect.
        window!!.attributes = layoutParams
    }

    companion object {
        private const val default_height = 120
        private const val default_width = 160
    }
}
