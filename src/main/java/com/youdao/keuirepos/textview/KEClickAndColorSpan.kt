package com.youdao.keuirepos.textview

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable span drawn in the given colour without underline. The text only reacts to taps when
 * its TextView has a LinkMovementMethod.
 */
class KEClickAndColorSpan(private val context: Context, private val color: Int) : ClickableSpan() {

    fun interface ClickTextListener {
        fun clickTextListener()
    }

    private var listener: ClickTextListener? = null

    fun setClickTextListener(listener: ClickTextListener?) {
        this.listener = listener
    }

    override fun onClick(widget: View) {
        listener?.clickTextListener()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
