/*
 * A FrameLayout title bar that builds both of its children in code instead of inflating a layout.
 * A white back label sits at the start edge and finishes the hosting Activity when tapped. A
 * centred white title shows the android:text value from the view's XML tag. The host is found by
 * unwrapping the context chain rather than by casting, so it is still found when the view is
 * inflated through a wrapped context.
 */
package com.youdao.aicommon.dev.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 开发者页面的标题栏：左侧返回（结束所在 Activity），中间标题取布局中的 android:text。
 */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backView = TextView(context)
    private val titleView = TextView(context)

    init {
        // Only android:text is requested, so index 0 is that attribute; if the tag has no text,
        // getText gives null and the title shows empty.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        val title = a.getText(0)
        a.recycle()

        // 16dp converted to pixels for the current density, e.g. 48px at density 3.0, used as the
        // back label's left and right padding.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        ).toInt()

        backView.text = "返回"
        backView.setTextColor(Color.WHITE)
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        backView.gravity = Gravity.CENTER_VERTICAL
        backView.setPadding(padding, 0, padding, 0)
        // getContext() is resolved at click time; when no Activity is found in the chain the tap
        // does nothing.
        backView.setOnClickListener { findActivity(getContext())?.finish() }
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))

        titleView.text = title
        titleView.setTextColor(Color.WHITE)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        // Follows baseContext links while the context is a wrapper, so a theme wrapper around an
        // Activity is unwrapped; a chain that ends in a non-wrapper context returns null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
