/*
 * Dialog that shows a ViewBinding's root centred in its window, sized to the given width and
 * height, or to 160 by 120 through the shorter constructor.
 */
package com.youdao.order.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity

import androidx.viewbinding.ViewBinding

class RoundCornerDialog(context: Context?, width: Int, height: Int, mBinding: ViewBinding, style: Int) :
    Dialog(context!!, style) {
    companion object {
        private const val default_width = 160
        private const val default_height = 120
    }

    constructor(context: Context?, mBinding: ViewBinding, style: Int)
            : this(context, default_width, default_height, mBinding, style)

    init {
        // The content is set before the window attributes are edited; a null context throws in the
        // superclass call.
        setContentView(mBinding.root)
        window!!.run {
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                this.width = width
                this.height = height
            }
        }
    }
}
