/*
 * Turns the first occurrence of a given substring in this builder into a blue, non-underlined
 * clickable span that calls the supplied listener.
 */
package com.youdao.order.widget

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun SpannableStringBuilder.customSpan(clickStr: String, clickListener: () -> Unit) {
    val sb = this.toString()
    // If clickStr is absent, indexOf returns -1 and setSpan throws, so the caller must pass text
    // that the builder contains.
    val startIndex = sb.indexOf(clickStr)
    this.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = (Color.parseColor("#006CFC"))
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            clickListener.invoke()
        }

    }, startIndex, startIndex + clickStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

}
