/*
 * Creates an indicator, custom view or text helper of the reified type by reflection and binds it
 * to the receiving TabLayout. The type needs an accessible no-argument constructor, or newInstance
 * throws.
 */
package com.youdao.study.view.customtablayout

import com.google.android.material.tabs.TabLayout
import com.youdao.aicommon.view.customtablayout.BaseIndicator

inline fun <reified T : BaseIndicator> TabLayout.buildIndicator(): T {
    return T::class.java.newInstance().apply {
        bindTabLayout(this@buildIndicator)
    }
}

inline fun <reified T : BaseCustomView> TabLayout.buildCustomView(): T {
    return T::class.java.newInstance().apply {
        bindTabLayout(this@buildCustomView)
    }
}

inline fun <reified T : BaseText> TabLayout.buildText(): T {
    return T::class.java.newInstance().apply {
        bindTabLayout(this@buildText)
    }
}
