/*
 * Builds styled SpannableStrings from up to three concatenated pieces, giving each piece a span
 * over its own character range, and finds or colors occurrences of a substring. The
 * setTextChangeColor overloads use TextAppearanceSpan style resources and write the result into a
 * TextView. getSpannableString instead returns text with absolute sizes and parsed colors. Ranges
 * come from the piece lengths, so the spans follow the order start, center, end.
 */
package com.youdao.seniorbase.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView

object TextSpanUtil {

    /**
     * 用于设置两串字符显示2个颜色 start、end的值一般是定值,  style需要自己写两个
     */
    fun setTextChangeColor(
        textView: TextView, context: Context, start: String, startStyle: Int,
        end: String, endStyle: Int
    ) {
        val text = start+end
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            TextAppearanceSpan(context, startStyle), 0, start.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            TextAppearanceSpan(context, endStyle),
            start.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }

    /**
     * 用于设置3串字符显示3个样式  start center end需要自己输入固定的值,  style需要自己写
     */
    fun setTextChangeColor(
        textView: TextView, context: Context, start: String, startStyle: Int, center: String,
        centerStyle: Int,
        end: String, endStyle: Int
    ) {
        val text = start + center + end
        val spannableString = SpannableString(text)

        spannableString.setSpan(TextAppearanceSpan(context, startStyle), 0, start.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        // Center runs from start.length to text.length - end.length; with start "A:" (2), center
        // "12" (2) and end "pts" (3), the three spans cover 0–2, 2–4 and 4–7, and an empty piece
        // gets a zero-length span.
        spannableString.setSpan(TextAppearanceSpan(context, centerStyle), start.length, text.length-end.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(TextAppearanceSpan(context, endStyle), text.length-end.length, text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }


    /**
     *  start = 前面的文本，center = 中间的文本，可选参数，默认是原来的值，不做处理  end = 最后的文本，可选参数
     */
    fun getSpannableString(
        start: String,
        startSize: Float,
        startColor: String,
        center: String = "",
        centerSize: Float = 0f,
        centerColor: String = "#000000",
        end: String = "",
        endSize: Float = 0f,
        endColor: String = "#000000"
    ): SpannableString {
        val spannableString = SpannableString(start + center + end)
        spannableString.setSpan(
            AbsoluteSizeSpan(DensityUtils.sp2px(startSize)),
            0,
            start.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Start size and color are always applied; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, such as one without the leading
        // '#'.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(startColor)),
            0,
            start.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )
        // A blank center, including the default empty string, gets no size or color span.
        if (center.isNotBlank()) {
            spannableString.setSpan(
                AbsoluteSizeSpan(DensityUtils.sp2px(centerSize)),
                start.length,
                spannableString.length - end.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(centerColor)),
                start.length,
                spannableString.length - end.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // End styling also requires a non-blank center: with center blank, end text keeps the
        // default size and color even when endSize and endColor are passed.
        if (center.isNotBlank() && end.isNotBlank()) {
            spannableString.setSpan(
                AbsoluteSizeSpan(DensityUtils.sp2px(endSize)),
                spannableString.length - end.length,
                spannableString.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(endColor)),
                spannableString.length - end.length,
                spannableString.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Returns the first index of txt at or after startIndex and that index plus txt.length; if txt
     * is absent, a three-character txt yields [-1, 2].
     */
    fun getStartEndIndex(str: String, txt: String, startIndex: Int = 0): Array<Int> {
        val index = str.indexOf(txt, startIndex)
        val endIndex = txt.length + index
        return arrayOf(index, endIndex)
    }

    /**
     * 高亮指定文本
     *  fullText：完整的文本
     * highlightText：需要高亮的文本
     * highlightColor：高亮的颜色，默认为红色
     *
     */
    fun highlightText(fullText: String, highlightText: String, highlightColor: Int = Color.RED): SpannableString {
        // Empty input is rejected first because indexOf with an empty string returns startIndex
        // itself, so endIndex would equal index and the loop would never advance.
        if (highlightText.isEmpty()) {
            return SpannableString(fullText)
        }

        val spannableString = SpannableString(fullText)
        var startIndex = 0

        while (startIndex < fullText.length) {
            val index = fullText.indexOf(highlightText, startIndex)

            if (index == -1) {
                break
            }

            val endIndex = index + highlightText.length
            val colorSpan = ForegroundColorSpan(highlightColor)

            spannableString.setSpan(colorSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Resuming at the end of a match keeps matches non-overlapping: "aa" in "aaaa" colors
            // 0–2 and 2–4, while in "aaa" only 0–2 is colored.
            startIndex = endIndex
        }

        return spannableString
    }
}
