/*
 * Builds a settings row in code. The constructor reads a title and a summary from attributes,
 * stacks them in a vertical column that takes the free width, puts a switch at the right and makes
 * the whole row clickable. The switch holds the only checked state: isChecked and
 * setOnCheckedChangeListener both pass straight through to it. So a tap on the row, a tap on the
 * switch and a change through isChecked all reach the same listener.
 */
package com.youdao.ui.settingwidget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.youdao.ui.R

/**
 * A settings row with a title (user_title), an optional summary under it (user_summary) and a
 * switch on the right. Tapping anywhere on the row toggles the switch.
 */
class PreferenceCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val summaryView = TextView(context)
    private val switchView = SwitchCompat(context)

    var isChecked: Boolean
        get() = switchView.isChecked
        set(value) {
            switchView.isChecked = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UserSettingCheck)
        val title = ta.getString(R.styleable.UserSettingCheck_user_title)
        val summary = ta.getString(R.styleable.UserSettingCheck_user_summary)
        ta.recycle()

        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleView.setTextColor(0xFF1F242E.toInt())
        titleView.text = title
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        summaryView.setTextColor(0xFF8A8F99.toInt())
        summaryView.text = summary
        // A null or empty summary is GONE, so it takes no space and the title alone is centred in
        // the row.
        summaryView.visibility = if (TextUtils.isEmpty(summary)) GONE else VISIBLE
        texts.addView(titleView)
        texts.addView(summaryView)
        // Width 0 with weight 1 gives the text column all the space the switch leaves, which keeps
        // the switch at the right edge.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switchView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { switchView.toggle() }
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchView.setOnCheckedChangeListener(listener)
    }
}
