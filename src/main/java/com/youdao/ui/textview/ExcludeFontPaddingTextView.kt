/*
 * A TextView that turns off font padding and, on every setText, wraps the text in a LineHeightSpan
 * that pulls the line's ascent and descent in toward the measured ink bounds of the text.
 * getCustomText measures the whole string once with the current paint. chooseHeight then uses that
 * rectangle during layout to decide how much of the font's height to trim and from which side.
 */
package com.youdao.ui.textview

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.abs

/**
 * 去除padding，减少View高度
 */
class ExcludeFontPaddingTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        setIncludeFontPadding(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setIncludeFontPadding(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setIncludeFontPadding(false)
    }

    /**
     * All text set through this overload is wrapped by getCustomText; null passes through
     * unchanged.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(getCustomText(text), type)
    }

    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        if (text == null) return null
        val rect = Rect()
        // The bounds are measured once, for the whole string as one run, with the paint as it is
        // at set time; rect.top is above the baseline, so it is usually negative.
        paint.getTextBounds(text.toString(), 0, text.length, rect)
        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(object : LineHeightSpan {
            override fun chooseHeight(charSequence: CharSequence, start: Int, end: Int,
                                      spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
                val originHeight = fm.descent - fm.ascent
                // The target height is never below the text size, so a line of short glyphs such
                // as dots is not squashed to its ink height.
                val realHeight = (textSize.toInt()).coerceAtLeast(rect.bottom - rect.top)
                val topDiff = abs(fm.ascent - rect.top)
                val bottomDiff = fm.descent - rect.bottom
                val minDiff = topDiff.coerceAtMost(bottomDiff)
                // Half the surplus is trimmed from each side, for example ascent -30 and descent 8
                // give 38, text size 28 and rect -22..0 give realHeight 28, both diffs are 8, and
                // needReduce is 5, so the result is ascent -25 and descent 3.
                val needReduce = (originHeight - realHeight) / 2
                if (needReduce < minDiff) {
                    fm.ascent += needReduce
                    fm.descent -= needReduce
                } else if (topDiff < bottomDiff) {
                    fm.ascent = rect.top
                    fm.descent = fm.ascent + realHeight
                } else {
                    fm.descent = rect.bottom
                    fm.ascent = fm.descent - realHeight
                }
            }
        }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
