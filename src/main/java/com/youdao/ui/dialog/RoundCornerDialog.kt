/*
 * Shows a caller-supplied view as a dialog, centered with a fixed width and height; the shorter
 * constructor falls back to 160 by 120 pixels.
 */
package com.youdao.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View

class RoundCornerDialog : Dialog {

    constructor(context: Context?, layout: View?, style: Int) : this(context, default_width, default_height, layout, style) {

    }

    constructor(context: Context?, width: Int, height: Int, layout: View?, style: Int)
            : super(context!!, style) {

        setContentView(layout!!)
        val window = window
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = width
        lp.height = height
        // Assigning the attributes back is what applies the new gravity and size to the window.
        window.attributes = lp

    }

    companion object {
        private val default_width = 160
        private val default_height = 120
    }
}
