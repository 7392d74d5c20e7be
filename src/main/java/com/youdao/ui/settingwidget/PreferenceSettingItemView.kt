/*
 * Builds a two-text settings row in code from the same UserSettingCheck attributes as the check
 * row. The title keeps its natural width and the value text is weighted to take the remaining
 * width. setTextAddition later replaces the value text, and both views are public so callers can
 * restyle them.
 */
package com.youdao.ui.settingwidget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.youdao.ui.R

/**
 * A settings row with a title (user_title) on the left and an addition text (user_summary) filling
 * the rest of the row, aligned right by default.
 */
class PreferenceSettingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val titleView = TextView(context)
    val additionView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UserSettingCheck)
        titleView.text = ta.getString(R.styleable.UserSettingCheck_user_title)
        additionView.text = ta.getString(R.styleable.UserSettingCheck_user_summary)
        ta.recycle()

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleView.setTextColor(0xFF1F242E.toInt())
        additionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        additionView.setTextColor(0xFF8A8F99.toInt())
        additionView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        // One line only, so a long value cannot make the row taller.
        additionView.maxLines = 1
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The title is measured at its own width first, and this weighted value text gets whatever
        // width is left.
        addView(additionView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTextAddition(text: String?) {
        additionView.text = text
    }
}
