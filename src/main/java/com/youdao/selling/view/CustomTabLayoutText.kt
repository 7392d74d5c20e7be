/*
 * Styles the tab titles of a TabLayout. bindTabLayout and the size setters only store settings.
 * bind() then gives each tab a plain TextView and restyles tabs as they are selected and
 * unselected. The first styling happens inside bind, so sizes set after it take effect only at the
 * next selection change.
 */
package com.youdao.selling.view

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Tab 文字样式：选中的 tab 用 selectTextSize 并加粗，其余用 normalTextSize（单位 sp）。
 * 支持链式调用：bindTabLayout 之后设置字号，最后 bind()。
 */
class CustomTabLayoutText {

    private var tabLayout: TabLayout? = null
    /**
     * 0 means unset; setTabStyle then leaves the text size alone and changes only the typeface.
     */
    private var normalTextSize = 0F
    private var selectTextSize = 0F

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
    }

    fun setNormalTextSize(size: Float): CustomTabLayoutText {
        normalTextSize = size
        return this
    }

    fun setSelectTextSize(size: Float): CustomTabLayoutText {
        selectTextSize = size
        return this
    }

    /**
     * Gives each tab a TextView of its own, styled by its selected state, and restyles tabs as the
     * selection changes.
     */
    fun bind() {
        val tabLayout = tabLayout ?: return
        // Only tabs present at this moment get a custom view; tabs added later have none, and
        // setTabStyle skips them.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val textView = TextView(tabLayout.context)
            textView.text = tab.text
            tab.customView = textView
            setTabStyle(tab, tab.isSelected)
        }
        // Each call to bind adds one more listener.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        val textView = tab.customView as? TextView ?: return
        val size = if (selected) selectTextSize else normalTextSize
        if (size > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
        textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
