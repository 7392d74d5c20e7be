package com.youdao.study.view.customtablayout

import android.content.Context
import com.google.android.material.tabs.TabLayout

/**
 * 自定义 Tab 内容的基类：绑定 TabLayout 后，由子类在 bind() 中替换各个 Tab 的 View。
 * 字号单位为 sp，选中与未选中分别设置。
 */
abstract class BaseCustomView {

    protected var context: Context? = null

    protected var tabLayout: TabLayout? = null

    /** 未选中 Tab 的字号(sp) */
    protected var normalTextSize: Float = 14f

    /** 选中 Tab 的字号(sp) */
    protected var selectTextSize: Float = 16f

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
        this.context = tabLayout.context
    }

    fun setNormalTextSize(size: Float): BaseCustomView {
        this.normalTextSize = size
        return this
    }

    fun setSelectTextSize(size: Float): BaseCustomView {
        this.selectTextSize = size
        return this
    }

    /*
     *绑定tabLayout
     */
    abstract fun bind()
}
