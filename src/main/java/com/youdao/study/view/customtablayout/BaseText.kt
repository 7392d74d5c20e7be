package com.youdao.study.view.customtablayout

import android.content.Context
import com.google.android.material.tabs.TabLayout

/**
 * Tab 文字样式的基类，由 [buildText] 创建并绑定到 TabLayout。
 */
abstract class BaseText {

    protected var context: Context? = null

    protected var tabLayout: TabLayout? = null

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
        this.context = tabLayout.context
    }
}
