package com.youdao.selling.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可展开的文字：收起时最多显示 COLLAPSED_LINES 行，点击在展开与收起之间切换，
 * 切换后通知 toggle 监听与展开状态监听。
 */
class CustomExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expanded = false
    private var toggleListener: ((Boolean) -> Unit)? = null
    private var expandStateChangeListener: ((TextView, Boolean) -> Unit)? = null

    init {
        maxLines = COLLAPSED_LINES
        ellipsize = android.text.TextUtils.TruncateAt.END
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
            toggleListener?.invoke(expanded)
            expandStateChangeListener?.invoke(this, expanded)
        }
    }

    /**
     * Called with the new expanded state after each tap.
     */
    fun setToggleListener(listener: (Boolean) -> Unit) {
        toggleListener = listener
    }

    /**
     * Called with this view and the new expanded state after each tap.
     */
    fun setOnExpandStateChangeListener(listener: (TextView, Boolean) -> Unit) {
        expandStateChangeListener = listener
    }

    companion object {
        private const val COLLAPSED_LINES = 2
    }
}
